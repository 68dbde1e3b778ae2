/*
 * Creates InfoScreenViewModel objects for Dagger from a MobileVault provider and a Config
 * provider: create stores both, and each get call reads each once and passes the values to
 * newInstance, which runs the constructor.
 */
package net.bradalin.vault.features.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.mobilevault.Config;

public final class InfoScreenViewModel_Factory implements Factory<InfoScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<Config> configProvider;

  private InfoScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<Config> configProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.configProvider = configProvider;
  }

  @Override
  public InfoScreenViewModel get() {
    // Both providers are read per call, so every get builds a new view model.
    return newInstance(mobileVaultProvider.get(), configProvider.get());
  }

  public static InfoScreenViewModel_Factory create(Provider<MobileVault> mobileVaultProvider,
      Provider<Config> configProvider) {
    return new InfoScreenViewModel_Factory(mobileVaultProvider, configProvider);
  }

  public static InfoScreenViewModel newInstance(MobileVault mobileVault, Config config) {
    return new InfoScreenViewModel(mobileVault, config);
  }
}
