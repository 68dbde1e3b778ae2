/*
 * Builds RepoGuardViewModel instances for dependency injection. create() wraps one provider for
 * each constructor argument. Each get() reads both providers and passes the values to
 * newInstance(), which calls the constructor directly.
 */
package net.bradalin.vault.features.repo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepoGuardViewModel_Factory implements Factory<RepoGuardViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The constructor is private, so create() is the only way to get a factory. It only stores the
  // providers and calls neither of them.
  private RepoGuardViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RepoGuardViewModel get() {
    // Both providers are asked again on every call, so each get() builds a new view model.
    return newInstance(mobileVaultProvider.get(), savedStateHandleProvider.get());
  }

  public static RepoGuardViewModel_Factory create(Provider<MobileVault> mobileVaultProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RepoGuardViewModel_Factory(mobileVaultProvider, savedStateHandleProvider);
  }

  public static RepoGuardViewModel newInstance(MobileVault mobileVault,
      SavedStateHandle savedStateHandle) {
    return new RepoGuardViewModel(mobileVault, savedStateHandle);
  }
}
