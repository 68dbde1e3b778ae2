/*
 * Builds RepoRemoveScreenViewModel instances for Dagger from two providers. create stores them,
 * and get reads both when it is called. It passes MobileVault first and SavedStateHandle second to
 * newInstance, which calls the constructor.
 */
package net.bradalin.vault.features.reporemove;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class RepoRemoveScreenViewModel_Factory implements Factory<RepoRemoveScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private RepoRemoveScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RepoRemoveScreenViewModel get() {
    // Each call builds a new view model from values fetched at that moment, not at factory
    // creation.
    return newInstance(mobileVaultProvider.get(), savedStateHandleProvider.get());
  }

  public static RepoRemoveScreenViewModel_Factory create(Provider<MobileVault> mobileVaultProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RepoRemoveScreenViewModel_Factory(mobileVaultProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a caller holding resolved values can skip the providers.
   */
  public static RepoRemoveScreenViewModel newInstance(MobileVault mobileVault,
      SavedStateHandle savedStateHandle) {
    return new RepoRemoveScreenViewModel(mobileVault, savedStateHandle);
  }
}
