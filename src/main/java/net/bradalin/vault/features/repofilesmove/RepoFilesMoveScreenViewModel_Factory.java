/*
 * Builds RepoFilesMoveScreenViewModel instances for Dagger from three providers. create stores
 * them, and get reads each one when it is called. The values then go to newInstance, which calls
 * the view model constructor.
 */
package net.bradalin.vault.features.repofilesmove;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.fileicon.FileIconCache;

public final class RepoFilesMoveScreenViewModel_Factory implements Factory<RepoFilesMoveScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<FileIconCache> fileIconCacheProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only through create. It stores the providers without reading them.
   */
  private RepoFilesMoveScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<FileIconCache> fileIconCacheProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.fileIconCacheProvider = fileIconCacheProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RepoFilesMoveScreenViewModel get() {
    // Each call yields a new view model. The values are fetched in constructor order: MobileVault,
    // FileIconCache, then SavedStateHandle.
    return newInstance(mobileVaultProvider.get(), fileIconCacheProvider.get(), savedStateHandleProvider.get());
  }

  public static RepoFilesMoveScreenViewModel_Factory create(
      Provider<MobileVault> mobileVaultProvider, Provider<FileIconCache> fileIconCacheProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RepoFilesMoveScreenViewModel_Factory(mobileVaultProvider, fileIconCacheProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a caller holding resolved values can build the view model without providers.
   */
  public static RepoFilesMoveScreenViewModel newInstance(MobileVault mobileVault,
      FileIconCache fileIconCache, SavedStateHandle savedStateHandle) {
    return new RepoFilesMoveScreenViewModel(mobileVault, fileIconCache, savedStateHandle);
  }
}
