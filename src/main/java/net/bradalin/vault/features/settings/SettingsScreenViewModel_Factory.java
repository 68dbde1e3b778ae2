/*
 * Creates SettingsScreenViewModel objects for Dagger from five providers: MobileVault, AuthHelper,
 * IntlHelper, StorageHelper and an app Context. create stores them in fields, and each get call
 * reads every provider once, in that order, and passes the values to newInstance, which calls the
 * constructor with the same argument order.
 */
package net.bradalin.vault.features.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.auth.AuthHelper;
import net.bradalin.vault.features.intl.IntlHelper;
import net.bradalin.vault.features.storage.StorageHelper;

public final class SettingsScreenViewModel_Factory implements Factory<SettingsScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<IntlHelper> intlHelperProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<Context> appContextProvider;

  /**
   * The constructor is private, so outside code obtains a factory through create.
   */
  private SettingsScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<AuthHelper> authHelperProvider, Provider<IntlHelper> intlHelperProvider,
      Provider<StorageHelper> storageHelperProvider, Provider<Context> appContextProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.authHelperProvider = authHelperProvider;
    this.intlHelperProvider = intlHelperProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SettingsScreenViewModel get() {
    // Providers are read at call time, not when the factory is built, so each get yields a fresh
    // view model built from whatever the five providers return then.
    return newInstance(mobileVaultProvider.get(), authHelperProvider.get(), intlHelperProvider.get(), storageHelperProvider.get(), appContextProvider.get());
  }

  public static SettingsScreenViewModel_Factory create(Provider<MobileVault> mobileVaultProvider,
      Provider<AuthHelper> authHelperProvider, Provider<IntlHelper> intlHelperProvider,
      Provider<StorageHelper> storageHelperProvider, Provider<Context> appContextProvider) {
    return new SettingsScreenViewModel_Factory(mobileVaultProvider, authHelperProvider, intlHelperProvider, storageHelperProvider, appContextProvider);
  }

  /**
   * Lets callers pass the five values directly without providers.
   */
  public static SettingsScreenViewModel newInstance(MobileVault mobileVault, AuthHelper authHelper,
      IntlHelper intlHelper, StorageHelper storageHelper, Context appContext) {
    return new SettingsScreenViewModel(mobileVault, authHelper, intlHelper, storageHelper, appContext);
  }
}
