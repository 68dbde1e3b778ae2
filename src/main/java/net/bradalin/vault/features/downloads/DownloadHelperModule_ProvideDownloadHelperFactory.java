/*
 * Supplies DownloadHelper to the dependency graph from four dependencies: get resolves a
 * MobileVault, StorageHelper, TransfersHelper and Context from their providers and passes them to
 * the static provideDownloadHelper. That method delegates to the DownloadHelperModule singleton
 * and rejects a null result. The constructor is private, so create is the only way to build the
 * factory.
 */
package net.bradalin.vault.features.downloads;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.storage.StorageHelper;
import net.bradalin.vault.features.transfers.TransfersHelper;

public final class DownloadHelperModule_ProvideDownloadHelperFactory implements Factory<DownloadHelper> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<TransfersHelper> transfersHelperProvider;

  private final Provider<Context> appContextProvider;

  private DownloadHelperModule_ProvideDownloadHelperFactory(
      Provider<MobileVault> mobileVaultProvider, Provider<StorageHelper> storageHelperProvider,
      Provider<TransfersHelper> transfersHelperProvider, Provider<Context> appContextProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.transfersHelperProvider = transfersHelperProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DownloadHelper get() {
    // Each get resolves all four providers in argument order and calls the module again, so any
    // reuse of one DownloadHelper has to come from scoping around this factory.
    return provideDownloadHelper(mobileVaultProvider.get(), storageHelperProvider.get(), transfersHelperProvider.get(), appContextProvider.get());
  }

  public static DownloadHelperModule_ProvideDownloadHelperFactory create(
      Provider<MobileVault> mobileVaultProvider, Provider<StorageHelper> storageHelperProvider,
      Provider<TransfersHelper> transfersHelperProvider, Provider<Context> appContextProvider) {
    return new DownloadHelperModule_ProvideDownloadHelperFactory(mobileVaultProvider, storageHelperProvider, transfersHelperProvider, appContextProvider);
  }

  public static DownloadHelper provideDownloadHelper(MobileVault mobileVault,
      StorageHelper storageHelper, TransfersHelper transfersHelper, Context appContext) {
    // Throws if the module returns null instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(DownloadHelperModule.INSTANCE.provideDownloadHelper(mobileVault, storageHelper, transfersHelper, appContext));
  }
}
