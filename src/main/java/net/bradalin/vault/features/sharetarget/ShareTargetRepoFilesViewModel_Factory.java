/*
 * Builds ShareTargetRepoFilesViewModel instances. create stores providers for the vault, the file
 * icon cache and a SavedStateHandle. get takes one value from each, in that order, and passes them
 * through newInstance to the constructor. No value is cached in the factory. This matters for the
 * SavedStateHandle, which belongs to a single view model and must not be shared with another.
 */
package net.bradalin.vault.features.sharetarget;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.fileicon.FileIconCache;

public final class ShareTargetRepoFilesViewModel_Factory implements Factory<ShareTargetRepoFilesViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<FileIconCache> fileIconCacheProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ShareTargetRepoFilesViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<FileIconCache> fileIconCacheProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.fileIconCacheProvider = fileIconCacheProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShareTargetRepoFilesViewModel get() {
    // The argument order here must match newInstance and the view model constructor: vault, icon
    // cache, saved state.
    return newInstance(mobileVaultProvider.get(), fileIconCacheProvider.get(), savedStateHandleProvider.get());
  }

  public static ShareTargetRepoFilesViewModel_Factory create(
      Provider<MobileVault> mobileVaultProvider, Provider<FileIconCache> fileIconCacheProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShareTargetRepoFilesViewModel_Factory(mobileVaultProvider, fileIconCacheProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold all three values skip the providers.
   */
  public static ShareTargetRepoFilesViewModel newInstance(MobileVault mobileVault,
      FileIconCache fileIconCache, SavedStateHandle savedStateHandle) {
    return new ShareTargetRepoFilesViewModel(mobileVault, fileIconCache, savedStateHandle);
  }
}
