/*
 * Supplies AuthHelper instances to the dependency graph: get pulls a MobileVault from the stored
 * provider and hands it to the static provideAuthHelper, which delegates to the AuthHelperModule
 * singleton.
 */
package net.bradalin.vault.features.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class AuthHelperModule_ProvideAuthHelperFactory implements Factory<AuthHelper> {
  private final Provider<MobileVault> mobileVaultProvider;

  private AuthHelperModule_ProvideAuthHelperFactory(
      Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public AuthHelper get() {
    return provideAuthHelper(mobileVaultProvider.get());
  }

  public static AuthHelperModule_ProvideAuthHelperFactory create(
      Provider<MobileVault> mobileVaultProvider) {
    return new AuthHelperModule_ProvideAuthHelperFactory(mobileVaultProvider);
  }

  public static AuthHelper provideAuthHelper(MobileVault mobileVault) {
    // checkNotNullFromProvides throws if the module method returns null, so a null AuthHelper
    // fails here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(AuthHelperModule.INSTANCE.provideAuthHelper(mobileVault));
  }
}
