/*
 * Creates RepoFilesStorageScreenViewModel for Dagger from five dependencies: the vault, a file
 * icon cache, upload and download helpers, and a SavedStateHandle. create keeps one Provider per
 * dependency, and get resolves all of them and forwards them to newInstance, which invokes the
 * constructor. Whether successive get calls receive new or shared dependency objects depends on
 * the scoping of those providers, not on this class.
 */
package net.bradalin.vault.features.repofiles;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.downloads.DownloadHelper;
import net.bradalin.vault.features.fileicon.FileIconCache;
import net.bradalin.vault.features.uploads.UploadHelper;

public final class RepoFilesStorageScreenViewModel_Factory implements Factory<RepoFilesStorageScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<FileIconCache> fileIconCacheProvider;

  private final Provider<UploadHelper> uploadHelperProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so the factory is built only through create.
   */
  private RepoFilesStorageScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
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
  public RepoFilesStorageScreenViewModel get() {
    // All five providers are read on every call, in the constructor's parameter order; newInstance
    // relies on receiving them in exactly that order.
    return newInstance(mobileVaultProvider.get(), fileIconCacheProvider.get(), uploadHelperProvider.get(), downloadHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static RepoFilesStorageScreenViewModel_Factory create(
      Provider<MobileVault> mobileVaultProvider, Provider<FileIconCache> fileIconCacheProvider,
      Provider<UploadHelper> uploadHelperProvider, Provider<DownloadHelper> downloadHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RepoFilesStorageScreenViewModel_Factory(mobileVaultProvider, fileIconCacheProvider, uploadHelperProvider, downloadHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static so code holding concrete dependencies can construct the view model directly, bypassing
   * the providers.
   */
  public static RepoFilesStorageScreenViewModel newInstance(MobileVault mobileVault,
      FileIconCache fileIconCache, UploadHelper uploadHelper, DownloadHelper downloadHelper,
      SavedStateHandle savedStateHandle) {
    return new RepoFilesStorageScreenViewModel(mobileVault, fileIconCache, uploadHelper, downloadHelper, savedStateHandle);
  }
}
