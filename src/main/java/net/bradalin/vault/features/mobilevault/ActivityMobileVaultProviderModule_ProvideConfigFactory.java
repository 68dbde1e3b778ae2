/*
 * Supplies the Config binding: each get() takes whatever MobileVaultProvider the injected provider
 * returns and passes it to the module's provideConfig, so Config is derived from the same provider
 * object the vault factory uses.
 */
package net.bradalin.vault.features.mobilevault;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityMobileVaultProviderModule_ProvideConfigFactory implements Factory<Config> {
  private final Provider<MobileVaultProvider> mobileVaultProvider;

  private ActivityMobileVaultProviderModule_ProvideConfigFactory(
      Provider<MobileVaultProvider> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public Config get() {
    return provideConfig(mobileVaultProvider.get());
  }

  public static ActivityMobileVaultProviderModule_ProvideConfigFactory create(
      Provider<MobileVaultProvider> mobileVaultProvider) {
    return new ActivityMobileVaultProviderModule_ProvideConfigFactory(mobileVaultProvider);
  }

  public static Config provideConfig(MobileVaultProvider mobileVaultProvider) {
    // A null from the module throws NullPointerException here instead of being handed to whoever
    // injects Config.
    return Preconditions.checkNotNullFromProvides(ActivityMobileVaultProviderModule.INSTANCE.provideConfig(mobileVaultProvider));
  }
}
