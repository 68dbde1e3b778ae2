/*
 * Supplies IntlHelper from a MobileVaultProvider rather than a MobileVault: get resolves the
 * provider's value and hands it to provideIntlHelper, which calls the IntlHelperModule singleton
 * and rejects a null result.
 */
package net.bradalin.vault.features.intl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.bradalin.vault.features.mobilevault.MobileVaultProvider;

public final class IntlHelperModule_ProvideIntlHelperFactory implements Factory<IntlHelper> {
  /**
   * This field yields MobileVaultProvider objects, not MobileVault instances, so it differs from
   * the same-named fields in the other factories here.
   */
  private final Provider<MobileVaultProvider> mobileVaultProvider;

  private IntlHelperModule_ProvideIntlHelperFactory(
      Provider<MobileVaultProvider> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public IntlHelper get() {
    return provideIntlHelper(mobileVaultProvider.get());
  }

  public static IntlHelperModule_ProvideIntlHelperFactory create(
      Provider<MobileVaultProvider> mobileVaultProvider) {
    return new IntlHelperModule_ProvideIntlHelperFactory(mobileVaultProvider);
  }

  public static IntlHelper provideIntlHelper(MobileVaultProvider mobileVaultProvider) {
    return Preconditions.checkNotNullFromProvides(IntlHelperModule.INSTANCE.provideIntlHelper(mobileVaultProvider));
  }
}
