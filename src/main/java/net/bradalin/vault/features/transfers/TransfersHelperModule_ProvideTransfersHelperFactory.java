/*
 * Supplies a TransfersHelper from a MobileVault provider. get takes the vault and passes it to
 * provideTransfersHelper, which delegates to the TransfersHelperModule singleton INSTANCE.
 */
package net.bradalin.vault.features.transfers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class TransfersHelperModule_ProvideTransfersHelperFactory implements Factory<TransfersHelper> {
  private final Provider<MobileVault> mobileVaultProvider;

  private TransfersHelperModule_ProvideTransfersHelperFactory(
      Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public TransfersHelper get() {
    return provideTransfersHelper(mobileVaultProvider.get());
  }

  public static TransfersHelperModule_ProvideTransfersHelperFactory create(
      Provider<MobileVault> mobileVaultProvider) {
    return new TransfersHelperModule_ProvideTransfersHelperFactory(mobileVaultProvider);
  }

  public static TransfersHelper provideTransfersHelper(MobileVault mobileVault) {
    // checkNotNullFromProvides throws if the module returns null. A null helper therefore fails
    // during injection instead of later, at a place where the helper is used.
    return Preconditions.checkNotNullFromProvides(TransfersHelperModule.INSTANCE.provideTransfersHelper(mobileVault));
  }
}
