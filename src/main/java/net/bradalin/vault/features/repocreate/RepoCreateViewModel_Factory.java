/*
 * Builds a RepoCreateViewModel for Dagger from its single MobileVault dependency. create wraps a
 * Provider in a factory, and get pulls the vault from that provider and hands it to newInstance,
 * which calls the constructor.
 */
package net.bradalin.vault.features.repocreate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class RepoCreateViewModel_Factory implements Factory<RepoCreateViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private RepoCreateViewModel_Factory(Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public RepoCreateViewModel get() {
    // The provider is queried only here, so the vault is not resolved until a view model is
    // actually requested.
    return newInstance(mobileVaultProvider.get());
  }

  public static RepoCreateViewModel_Factory create(Provider<MobileVault> mobileVaultProvider) {
    return new RepoCreateViewModel_Factory(mobileVaultProvider);
  }

  public static RepoCreateViewModel newInstance(MobileVault mobileVault) {
    return new RepoCreateViewModel(mobileVault);
  }
}
