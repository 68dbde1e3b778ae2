/*
 * Supplies a StorageHelper from a Context provider. get takes the context and passes it to
 * provideStorageHelper, which delegates to the StorageHelperModule singleton INSTANCE.
 */
package net.bradalin.vault.features.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StorageHelperModule_ProvideStorageHelperFactory implements Factory<StorageHelper> {
  private final Provider<Context> appContextProvider;

  private StorageHelperModule_ProvideStorageHelperFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public StorageHelper get() {
    return provideStorageHelper(appContextProvider.get());
  }

  public static StorageHelperModule_ProvideStorageHelperFactory create(
      Provider<Context> appContextProvider) {
    return new StorageHelperModule_ProvideStorageHelperFactory(appContextProvider);
  }

  public static StorageHelper provideStorageHelper(Context appContext) {
    // checkNotNullFromProvides throws if the module returns null. A missing helper therefore fails
    // at this point rather than reaching a class that depends on it.
    return Preconditions.checkNotNullFromProvides(StorageHelperModule.INSTANCE.provideStorageHelper(appContext));
  }
}
