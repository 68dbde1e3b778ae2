/*
 * Supplies FileIconCache through FileIconCacheModule: get fetches a MobileVault from the provider
 * and passes it to the static provideFileIconCache, which calls the module singleton and rejects
 * null.
 */
package net.bradalin.vault.features.fileicon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class FileIconCacheModule_ProvideFileIconCacheFactory implements Factory<FileIconCache> {
  private final Provider<MobileVault> mobileVaultProvider;

  private FileIconCacheModule_ProvideFileIconCacheFactory(
      Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public FileIconCache get() {
    return provideFileIconCache(mobileVaultProvider.get());
  }

  public static FileIconCacheModule_ProvideFileIconCacheFactory create(
      Provider<MobileVault> mobileVaultProvider) {
    return new FileIconCacheModule_ProvideFileIconCacheFactory(mobileVaultProvider);
  }

  public static FileIconCache provideFileIconCache(MobileVault mobileVault) {
    // This binding goes through the module, while FileIconCache_Factory calls the constructor
    // directly; both build from a single MobileVault.
    return Preconditions.checkNotNullFromProvides(FileIconCacheModule.INSTANCE.provideFileIconCache(mobileVault));
  }
}
