/*
 * Builds RepoSetupBiometricUnlockDialogViewModel instances from four providers: vault, secure
 * storage, saved state and a Context. create() only stores the providers. Each get() reads all
 * four in constructor order and hands them to newInstance(), which calls the constructor. Its
 * dependency list matches RepoInfoScreenViewModel_Factory's argument for argument.
 */
package net.bradalin.vault.features.repo;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.SecureStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepoSetupBiometricUnlockDialogViewModel_Factory implements Factory<RepoSetupBiometricUnlockDialogViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The Context comes from whatever the injector binds. This factory does not narrow it to the
  // application context.
  private final Provider<Context> appContextProvider;

  // The constructor is private, so instances come only from create(). Storing the providers here
  // triggers no lookups.
  private RepoSetupBiometricUnlockDialogViewModel_Factory(
      Provider<MobileVault> mobileVaultProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> appContextProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RepoSetupBiometricUnlockDialogViewModel get() {
    // Every call asks each provider once, in constructor order, and returns a new view model.
    // Whether the vault or storage objects are shared between calls depends on how those providers
    // are scoped.
    return newInstance(mobileVaultProvider.get(), secureStorageProvider.get(), savedStateHandleProvider.get(), appContextProvider.get());
  }

  public static RepoSetupBiometricUnlockDialogViewModel_Factory create(
      Provider<MobileVault> mobileVaultProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> appContextProvider) {
    return new RepoSetupBiometricUnlockDialogViewModel_Factory(mobileVaultProvider, secureStorageProvider, savedStateHandleProvider, appContextProvider);
  }

  // This takes ready values and skips the providers, so it builds the view model without going
  // through Dagger.
  public static RepoSetupBiometricUnlockDialogViewModel newInstance(MobileVault mobileVault,
      SecureStorage secureStorage, SavedStateHandle savedStateHandle, Context appContext) {
    return new RepoSetupBiometricUnlockDialogViewModel(mobileVault, secureStorage, savedStateHandle, appContext);
  }
}
