/*
 * Supplies the MobileVault binding: get() resolves a MobileVaultProvider through its provider and
 * delegates to the module's provideMobileVault, so the vault instance is whatever that module
 * method builds from the provider.
 */
package net.bradalin.vault.features.mobilevault;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class ActivityMobileVaultProviderModule_ProvideMobileVaultFactory implements Factory<MobileVault> {
  private final Provider<MobileVaultProvider> mobileVaultProvider;

  private ActivityMobileVaultProviderModule_ProvideMobileVaultFactory(
      Provider<MobileVaultProvider> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public MobileVault get() {
    // The provider is consulted on every get() call; whether the same MobileVaultProvider comes
    // back each time depends on how that binding is scoped.
    return provideMobileVault(mobileVaultProvider.get());
  }

  public static ActivityMobileVaultProviderModule_ProvideMobileVaultFactory create(
      Provider<MobileVaultProvider> mobileVaultProvider) {
    return new ActivityMobileVaultProviderModule_ProvideMobileVaultFactory(mobileVaultProvider);
  }

  public static MobileVault provideMobileVault(MobileVaultProvider mobileVaultProvider) {
    return Preconditions.checkNotNullFromProvides(ActivityMobileVaultProviderModule.INSTANCE.provideMobileVault(mobileVaultProvider));
  }
}
