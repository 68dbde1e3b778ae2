/*
 * Builds RepoFilesScreenViewModel instances for Dagger from five providers, one per constructor
 * dependency. The constructor or create stores the providers, and each get() resolves every
 * provider and passes the results to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with dependencies that are already resolved, skipping
 * the providers.
 */
package net.bradalin.vault.features.repofiles;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.downloads.DownloadHelper;
import net.bradalin.vault.features.fileicon.FileIconCache;
import net.bradalin.vault.features.uploads.UploadHelper;

public final class RepoFilesScreenViewModel_Factory implements Factory<RepoFilesScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<FileIconCache> fileIconCacheProvider;

  private final Provider<UploadHelper> uploadHelperProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RepoFilesScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<FileIconCache> fileIconCacheProvider, Provider<UploadHelper> uploadHelperProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.fileIconCacheProvider = fileIconCacheProvider;
    this.uploadHelperProvider = uploadHelperProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RepoFilesScreenViewModel get() {
    // Every call resolves all five providers in constructor-parameter order and returns a new view
    // model. If any provider throws, no view model is built.
    return newInstance(mobileVaultProvider.get(), fileIconCacheProvider.get(), uploadHelperProvider.get(), downloadHelperProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor. The providers are only stored here and are not resolved
   * until get() is called.
   */
  public static RepoFilesScreenViewModel_Factory create(
      Provider<MobileVault> mobileVaultProvider, Provider<FileIconCache> fileIconCacheProvider,
      Provider<UploadHelper> uploadHelperProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RepoFilesScreenViewModel_Factory(mobileVaultProvider, fileIconCacheProvider, uploadHelperProvider, downloadHelperProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the RepoFilesScreenViewModel constructor exactly. Several parameters
   * are distinct types, so a reordering would fail to compile rather than misbind.
   */
  public static RepoFilesScreenViewModel newInstance(MobileVault mobileVault,
      FileIconCache fileIconCache, UploadHelper uploadHelper, DownloadHelper downloadHelper,
      SavedStateHandle savedStateHandle) {
    return new RepoFilesScreenViewModel(mobileVault, fileIconCache, uploadHelper, downloadHelper, savedStateHandle);
  }
}
