/*
 * Builds TransfersViewModel instances. create stores providers for the vault and the file icon
 * cache. get takes one value from each and passes them through newInstance to the view model
 * constructor.
 */
package net.bradalin.vault.features.transfers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.fileicon.FileIconCache;

public final class TransfersViewModel_Factory implements Factory<TransfersViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<FileIconCache> fileIconCacheProvider;

  private TransfersViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<FileIconCache> fileIconCacheProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.fileIconCacheProvider = fileIconCacheProvider;
  }

  @Override
  public TransfersViewModel get() {
    // Both providers are asked again on every call, because this factory keeps no instance of its
    // own.
    return newInstance(mobileVaultProvider.get(), fileIconCacheProvider.get());
  }

  public static TransfersViewModel_Factory create(Provider<MobileVault> mobileVaultProvider,
      Provider<FileIconCache> fileIconCacheProvider) {
    return new TransfersViewModel_Factory(mobileVaultProvider, fileIconCacheProvider);
  }

  public static TransfersViewModel newInstance(MobileVault mobileVault,
      FileIconCache fileIconCache) {
    return new TransfersViewModel(mobileVault, fileIconCache);
  }
}
