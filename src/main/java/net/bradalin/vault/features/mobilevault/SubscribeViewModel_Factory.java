/*
 * Creates SubscribeViewModel instances by resolving a MobileVault and calling the constructor
 * directly, with no module method in between.
 */
package net.bradalin.vault.features.mobilevault;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class SubscribeViewModel_Factory implements Factory<SubscribeViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private SubscribeViewModel_Factory(Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public SubscribeViewModel get() {
    // A new view model is built on every call; only the MobileVault comes from the provider.
    return newInstance(mobileVaultProvider.get());
  }

  public static SubscribeViewModel_Factory create(Provider<MobileVault> mobileVaultProvider) {
    return new SubscribeViewModel_Factory(mobileVaultProvider);
  }

  public static SubscribeViewModel newInstance(MobileVault mobileVault) {
    return new SubscribeViewModel(mobileVault);
  }
}
