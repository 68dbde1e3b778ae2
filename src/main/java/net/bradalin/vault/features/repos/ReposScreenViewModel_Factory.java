/*
 * Creates ReposScreenViewModel objects for Dagger: create wraps a MobileVault provider, and each
 * get call takes a MobileVault from it and hands it to newInstance, which runs the constructor.
 */
package net.bradalin.vault.features.repos;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class ReposScreenViewModel_Factory implements Factory<ReposScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private ReposScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public ReposScreenViewModel get() {
    // The provider is read on every call, so each get returns a new view model.
    return newInstance(mobileVaultProvider.get());
  }

  public static ReposScreenViewModel_Factory create(Provider<MobileVault> mobileVaultProvider) {
    return new ReposScreenViewModel_Factory(mobileVaultProvider);
  }

  public static ReposScreenViewModel newInstance(MobileVault mobileVault) {
    return new ReposScreenViewModel(mobileVault);
  }
}
