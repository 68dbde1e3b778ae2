/*
 * Creates RepoUnlockScreenViewModel objects for Dagger from four providers: MobileVault,
 * SecureStorage, SavedStateHandle and an app Context. create stores them, and each get call reads
 * every provider once, in that order, and passes the values to newInstance, which calls the
 * constructor with the same argument order.
 */
package net.bradalin.vault.features.repounlock;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.SecureStorage;

public final class RepoUnlockScreenViewModel_Factory implements Factory<RepoUnlockScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> appContextProvider;

  private RepoUnlockScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> appContextProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RepoUnlockScreenViewModel get() {
    // Providers are read at call time, not when the factory is built, so each get yields a fresh
    // view model with the values the providers return then.
    return newInstance(mobileVaultProvider.get(), secureStorageProvider.get(), savedStateHandleProvider.get(), appContextProvider.get());
  }

  public static RepoUnlockScreenViewModel_Factory create(Provider<MobileVault> mobileVaultProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> appContextProvider) {
    return new RepoUnlockScreenViewModel_Factory(mobileVaultProvider, secureStorageProvider, savedStateHandleProvider, appContextProvider);
  }

  /**
   * Lets callers skip the providers and pass the four values directly.
   */
  public static RepoUnlockScreenViewModel newInstance(MobileVault mobileVault,
      SecureStorage secureStorage, SavedStateHandle savedStateHandle, Context appContext) {
    return new RepoUnlockScreenViewModel(mobileVault, secureStorage, savedStateHandle, appContext);
  }
}
