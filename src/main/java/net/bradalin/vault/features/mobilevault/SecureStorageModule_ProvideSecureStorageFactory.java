/*
 * Turns an application Context into the SecureStorage binding by delegating to the module's
 * provideSecureStorage, the first link in the chain Context to SecureStorage to
 * MobileVaultProvider to MobileVault and Config.
 */
package net.bradalin.vault.features.mobilevault;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.bradalin.vault.SecureStorage;

public final class SecureStorageModule_ProvideSecureStorageFactory implements Factory<SecureStorage> {
  private final Provider<Context> appContextProvider;

  private SecureStorageModule_ProvideSecureStorageFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SecureStorage get() {
    return provideSecureStorage(appContextProvider.get());
  }

  public static SecureStorageModule_ProvideSecureStorageFactory create(
      Provider<Context> appContextProvider) {
    return new SecureStorageModule_ProvideSecureStorageFactory(appContextProvider);
  }

  public static SecureStorage provideSecureStorage(Context appContext) {
    // As in the other module-backed factories, a null from the module throws NullPointerException
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(SecureStorageModule.INSTANCE.provideSecureStorage(appContext));
  }
}
