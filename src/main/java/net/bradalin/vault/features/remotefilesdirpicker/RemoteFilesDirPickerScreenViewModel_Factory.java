/*
 * Builds RemoteFilesDirPickerScreenViewModel from three injected dependencies, a MobileVault, a
 * FileIconCache and the SavedStateHandle, resolving each provider once per get() call and passing
 * the results straight to the constructor.
 */
package net.bradalin.vault.features.remotefilesdirpicker;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.fileicon.FileIconCache;

public final class RemoteFilesDirPickerScreenViewModel_Factory implements Factory<RemoteFilesDirPickerScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<FileIconCache> fileIconCacheProvider;

  /**
   * The SavedStateHandle arrives through a provider like the other two, so each view model
   * receives whatever handle the graph supplies at the moment it is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private RemoteFilesDirPickerScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<FileIconCache> fileIconCacheProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.fileIconCacheProvider = fileIconCacheProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RemoteFilesDirPickerScreenViewModel get() {
    // Java evaluates the three provider calls left to right, in constructor order, and a fresh
    // view model is built each time.
    return newInstance(mobileVaultProvider.get(), fileIconCacheProvider.get(), savedStateHandleProvider.get());
  }

  public static RemoteFilesDirPickerScreenViewModel_Factory create(
      Provider<MobileVault> mobileVaultProvider, Provider<FileIconCache> fileIconCacheProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RemoteFilesDirPickerScreenViewModel_Factory(mobileVaultProvider, fileIconCacheProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point usable without a factory instance, for a caller that already holds all
   * three dependencies; the argument order must match the constructor's.
   */
  public static RemoteFilesDirPickerScreenViewModel newInstance(MobileVault mobileVault,
      FileIconCache fileIconCache, SavedStateHandle savedStateHandle) {
    return new RemoteFilesDirPickerScreenViewModel(mobileVault, fileIconCache, savedStateHandle);
  }
}
