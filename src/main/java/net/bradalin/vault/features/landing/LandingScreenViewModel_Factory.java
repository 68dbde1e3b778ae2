/*
 * Builds LandingScreenViewModel from three dependencies: get resolves MobileVault, AuthHelper and
 * IntlHelper from their providers and passes them to newInstance, which calls the constructor.
 * create wraps the providers, and newInstance serves callers that already hold the dependencies.
 */
package net.bradalin.vault.features.landing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;
import net.bradalin.vault.features.auth.AuthHelper;
import net.bradalin.vault.features.intl.IntlHelper;

public final class LandingScreenViewModel_Factory implements Factory<LandingScreenViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<IntlHelper> intlHelperProvider;

  private LandingScreenViewModel_Factory(Provider<MobileVault> mobileVaultProvider,
      Provider<AuthHelper> authHelperProvider, Provider<IntlHelper> intlHelperProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.authHelperProvider = authHelperProvider;
    this.intlHelperProvider = intlHelperProvider;
  }

  @Override
  public LandingScreenViewModel get() {
    // Resolution order is MobileVault, then AuthHelper, then IntlHelper; AuthHelper and IntlHelper
    // come from module factories in this document, so each get may run their module methods again.
    return newInstance(mobileVaultProvider.get(), authHelperProvider.get(), intlHelperProvider.get());
  }

  public static LandingScreenViewModel_Factory create(Provider<MobileVault> mobileVaultProvider,
      Provider<AuthHelper> authHelperProvider, Provider<IntlHelper> intlHelperProvider) {
    return new LandingScreenViewModel_Factory(mobileVaultProvider, authHelperProvider, intlHelperProvider);
  }

  public static LandingScreenViewModel newInstance(MobileVault mobileVault, AuthHelper authHelper,
      IntlHelper intlHelper) {
    return new LandingScreenViewModel(mobileVault, authHelper, intlHelper);
  }
}
