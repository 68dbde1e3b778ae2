/*
 * Builds CommonContentViewModel instances for Dagger: the factory keeps a MobileVault provider,
 * and each get() call asks it for a vault and hands that to the constructor through newInstance.
 */
package net.bradalin.vault;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonContentViewModel_Factory implements Factory<CommonContentViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private CommonContentViewModel_Factory(Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public CommonContentViewModel get() {
    // The provider is queried and a new view model is built on every call; nothing is cached here.
    return newInstance(mobileVaultProvider.get());
  }

  public static CommonContentViewModel_Factory create(Provider<MobileVault> mobileVaultProvider) {
    return new CommonContentViewModel_Factory(mobileVaultProvider);
  }

  public static CommonContentViewModel newInstance(MobileVault mobileVault) {
    return new CommonContentViewModel(mobileVault);
  }
}
