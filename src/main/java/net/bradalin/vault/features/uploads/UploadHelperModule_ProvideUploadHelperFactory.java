/*
 * Produces an UploadHelper through UploadHelperModule's provideUploadHelper. It fetches a
 * MobileVault and an application Context from two providers each time get() is called.
 */
package net.bradalin.vault.features.uploads;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class UploadHelperModule_ProvideUploadHelperFactory implements Factory<UploadHelper> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<Context> appContextProvider;

  private UploadHelperModule_ProvideUploadHelperFactory(
      Provider<MobileVault> mobileVaultProvider, Provider<Context> appContextProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UploadHelper get() {
    // Both providers are asked on every call, MobileVault first and then Context.
    return provideUploadHelper(mobileVaultProvider.get(), appContextProvider.get());
  }

  /**
   * create only stores the two providers; nothing is fetched until get() runs.
   */
  public static UploadHelperModule_ProvideUploadHelperFactory create(
      Provider<MobileVault> mobileVaultProvider, Provider<Context> appContextProvider) {
    return new UploadHelperModule_ProvideUploadHelperFactory(mobileVaultProvider, appContextProvider);
  }

  public static UploadHelper provideUploadHelper(MobileVault mobileVault, Context appContext) {
    // checkNotNullFromProvides throws if the module method returns null, so a null UploadHelper
    // fails here and never reaches the caller.
    return Preconditions.checkNotNullFromProvides(UploadHelperModule.INSTANCE.provideUploadHelper(mobileVault, appContext));
  }
}
