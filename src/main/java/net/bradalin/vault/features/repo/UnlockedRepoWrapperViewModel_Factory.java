/*
 * Builds UnlockedRepoWrapperViewModel instances from a single MobileVault provider. create() wraps
 * the provider. Each get() reads the provider and passes the vault to newInstance(), which calls
 * the constructor.
 */
package net.bradalin.vault.features.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnlockedRepoWrapperViewModel_Factory implements Factory<UnlockedRepoWrapperViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  // The constructor is private, so create() is the only way in; the provider is read later, in
  // get().
  private UnlockedRepoWrapperViewModel_Factory(Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public UnlockedRepoWrapperViewModel get() {
    // The provider is read on every call, and a new view model is returned each time.
    return newInstance(mobileVaultProvider.get());
  }

  public static UnlockedRepoWrapperViewModel_Factory create(
      Provider<MobileVault> mobileVaultProvider) {
    return new UnlockedRepoWrapperViewModel_Factory(mobileVaultProvider);
  }

  public static UnlockedRepoWrapperViewModel newInstance(MobileVault mobileVault) {
    return new UnlockedRepoWrapperViewModel(mobileVault);
  }
}
