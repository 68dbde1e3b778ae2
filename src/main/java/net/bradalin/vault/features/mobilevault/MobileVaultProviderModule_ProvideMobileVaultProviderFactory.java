/*
 * Builds the MobileVaultProvider binding from a SecureStorage: get() resolves the storage through
 * its provider and passes it to the module method, and the result is what the Config and
 * MobileVault factories take as their input.
 */
package net.bradalin.vault.features.mobilevault;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.bradalin.vault.SecureStorage;

public final class MobileVaultProviderModule_ProvideMobileVaultProviderFactory implements Factory<MobileVaultProvider> {
  private final Provider<SecureStorage> secureStorageProvider;

  private MobileVaultProviderModule_ProvideMobileVaultProviderFactory(
      Provider<SecureStorage> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public MobileVaultProvider get() {
    return provideMobileVaultProvider(secureStorageProvider.get());
  }

  public static MobileVaultProviderModule_ProvideMobileVaultProviderFactory create(
      Provider<SecureStorage> secureStorageProvider) {
    return new MobileVaultProviderModule_ProvideMobileVaultProviderFactory(secureStorageProvider);
  }

  public static MobileVaultProvider provideMobileVaultProvider(SecureStorage secureStorage) {
    // The non-null check runs each time this binding is requested, so a module returning null
    // fails here rather than inside a later consumer.
    return Preconditions.checkNotNullFromProvides(MobileVaultProviderModule.INSTANCE.provideMobileVaultProvider(secureStorage));
  }
}
