/*
 * Builds RepoInfoScreenViewModel instances from four providers: vault, secure storage, saved state
 * and a Context. create() stores the providers. get() reads each provider once per call and passes
 * the values to newInstance(). Callers that already hold the four values can call newInstance()
 * directly to reach the constructor.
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
public final class RepoInfoScreenViewModel_Factory implements Factory<RepoInfoScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The field is typed as a plain Context; nothing here checks what kind of context the provider
  // returns.
  private final Provider<Context> appContextProvider;

  // The constructor is private, leaving create() as the only entry. It keeps the references and
  // calls no provider.
  private RepoInfoScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> appContextProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RepoInfoScreenViewModel get() {
    // The arguments follow the constructor's order: MobileVault, SecureStorage, SavedStateHandle,
    // then Context. All four types differ, so a misordered call fails to compile instead of
    // passing a wrong value. Each call builds a new view model.
    return newInstance(mobileVaultProvider.get(), secureStorageProvider.get(), savedStateHandleProvider.get(), appContextProvider.get());
  }

  public static RepoInfoScreenViewModel_Factory create(
      Provider<MobileVault> mobileVaultProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> appContextProvider) {
    return new RepoInfoScreenViewModel_Factory(mobileVaultProvider, secureStorageProvider, savedStateHandleProvider, appContextProvider);
  }

  public static RepoInfoScreenViewModel newInstance(MobileVault mobileVault,
      SecureStorage secureStorage, SavedStateHandle savedStateHandle, Context appContext) {
    return new RepoInfoScreenViewModel(mobileVault, secureStorage, savedStateHandle, appContext);
  }
}
