/*
 * Builds UserIconViewModel instances for injection by taking a MobileVault from its provider on
 * each get() call. newInstance builds one from a MobileVault the caller already holds.
 */
package net.bradalin.vault.features.user;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class UserIconViewModel_Factory implements Factory<UserIconViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private UserIconViewModel_Factory(Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public UserIconViewModel get() {
    // The provider is asked again on each call, and this factory keeps no view model of its own.
    return newInstance(mobileVaultProvider.get());
  }

  public static UserIconViewModel_Factory create(Provider<MobileVault> mobileVaultProvider) {
    return new UserIconViewModel_Factory(mobileVaultProvider);
  }

  public static UserIconViewModel newInstance(MobileVault mobileVault) {
    return new UserIconViewModel(mobileVault);
  }
}
