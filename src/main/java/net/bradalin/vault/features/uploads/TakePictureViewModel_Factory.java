/*
 * Builds TakePictureViewModel instances for injection by asking its StorageHelper provider for a
 * value on each get() call and handing that value to the constructor. newInstance builds one
 * straight from a StorageHelper the caller already holds.
 */
package net.bradalin.vault.features.uploads;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.features.storage.StorageHelper;

public final class TakePictureViewModel_Factory implements Factory<TakePictureViewModel> {
  private final Provider<StorageHelper> storageHelperProvider;

  private TakePictureViewModel_Factory(Provider<StorageHelper> storageHelperProvider) {
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public TakePictureViewModel get() {
    // The provider is asked again on every call, and this factory keeps no view model of its own.
    return newInstance(storageHelperProvider.get());
  }

  public static TakePictureViewModel_Factory create(
      Provider<StorageHelper> storageHelperProvider) {
    return new TakePictureViewModel_Factory(storageHelperProvider);
  }

  public static TakePictureViewModel newInstance(StorageHelper storageHelper) {
    return new TakePictureViewModel(storageHelper);
  }
}
