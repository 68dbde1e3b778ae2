/*
 * Builds RepoFilesDetailsScreenViewModel instances for Dagger from eight providers, one for each
 * constructor argument. create only stores the providers. get reads a value from each provider
 * when it is called and passes the values to newInstance, which runs the view model's constructor.
 * Nothing is resolved when the factory is created; every dependency is fetched at the moment a
 * view model is requested.
 */
package net.bradalin.vault.features.repofilesdetails;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import coil.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.downloads.DownloadHelper;
import net.bradalin.vault.features.fileicon.FileIconCache;
import net.bradalin.vault.features.mobilevault.Config;
import net.bradalin.vault.features.storage.StorageHelper;

/**
 * The fields hold providers rather than values, so each get call asks them again. The field order
 * mirrors the parameter order of the constructor.
 */
public final class RepoFilesDetailsScreenViewModel_Factory implements Factory<RepoFilesDetailsScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<FileIconCache> fileIconCacheProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Config> configProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Private, so instances come only through create. It only stores the references and does no
   * checks on them.
   */
  private RepoFilesDetailsScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<FileIconCache> fileIconCacheProvider, Provider<StorageHelper> storageHelperProvider,
      Provider<DownloadHelper> downloadHelperProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Config> configProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> appContextProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.fileIconCacheProvider = fileIconCacheProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.configProvider = configProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RepoFilesDetailsScreenViewModel get() {
    // Each call builds a new view model. The eight values are fetched left to right in the order
    // that newInstance and the view model constructor expect; for example, the SavedStateHandle is
    // the seventh argument and the app Context is the eighth.
    return newInstance(mobileVaultProvider.get(), fileIconCacheProvider.get(), storageHelperProvider.get(), downloadHelperProvider.get(), imageLoaderProvider.get(), configProvider.get(), savedStateHandleProvider.get(), appContextProvider.get());
  }

  public static RepoFilesDetailsScreenViewModel_Factory create(
      Provider<MobileVault> mobileVaultProvider, Provider<FileIconCache> fileIconCacheProvider,
      Provider<StorageHelper> storageHelperProvider,
      Provider<DownloadHelper> downloadHelperProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Config> configProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> appContextProvider) {
    return new RepoFilesDetailsScreenViewModel_Factory(mobileVaultProvider, fileIconCacheProvider, storageHelperProvider, downloadHelperProvider, imageLoaderProvider, configProvider, savedStateHandleProvider, appContextProvider);
  }

  /**
   * Static, so a caller that already holds resolved values can build the view model without going
   * through providers.
   */
  public static RepoFilesDetailsScreenViewModel newInstance(MobileVault mobileVault,
      FileIconCache fileIconCache, StorageHelper storageHelper, DownloadHelper downloadHelper,
      ImageLoader imageLoader, Config config, SavedStateHandle savedStateHandle, Context appContext) {
    return new RepoFilesDetailsScreenViewModel(mobileVault, fileIconCache, storageHelper, downloadHelper, imageLoader, config, savedStateHandle, appContext);
  }
}
