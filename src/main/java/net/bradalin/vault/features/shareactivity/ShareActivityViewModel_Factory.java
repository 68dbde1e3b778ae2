/*
 * Builds ShareActivityViewModel instances for dependency injection. create stores three providers,
 * and each get call takes one value from each provider and passes them, in that order, to
 * newInstance, which calls the view model constructor. The constructor is private, so create is
 * the only way to obtain a factory. newInstance can also be called directly by code that already
 * holds all three dependencies.
 */
package net.bradalin.vault.features.shareactivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.fileicon.FileIconCache;
import net.bradalin.vault.features.uploads.UploadHelper;

public final class ShareActivityViewModel_Factory implements Factory<ShareActivityViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<UploadHelper> uploadHelperProvider;

  private final Provider<FileIconCache> fileIconCacheProvider;

  private ShareActivityViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<UploadHelper> uploadHelperProvider, Provider<FileIconCache> fileIconCacheProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.uploadHelperProvider = uploadHelperProvider;
    this.fileIconCacheProvider = fileIconCacheProvider;
  }

  @Override
  public ShareActivityViewModel get() {
    // Every call asks each provider again. Whether the vault, upload helper and icon cache are
    // shared between view models therefore depends on how those providers are scoped, not on this
    // factory.
    return newInstance(mobileVaultProvider.get(), uploadHelperProvider.get(), fileIconCacheProvider.get());
  }

  public static ShareActivityViewModel_Factory create(Provider<MobileVault> mobileVaultProvider,
      Provider<UploadHelper> uploadHelperProvider, Provider<FileIconCache> fileIconCacheProvider) {
    return new ShareActivityViewModel_Factory(mobileVaultProvider, uploadHelperProvider, fileIconCacheProvider);
  }

  public static ShareActivityViewModel newInstance(MobileVault mobileVault,
      UploadHelper uploadHelper, FileIconCache fileIconCache) {
    return new ShareActivityViewModel(mobileVault, uploadHelper, fileIconCache);
  }
}
