/*
 * Fills OAuth2CallbackActivity's mobileVault field: injectMembers fetches a MobileVault from the
 * provider and passes it to the static injectMobileVault, which assigns the field directly.
 */
package net.bradalin.vault.features.auth;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class OAuth2CallbackActivity_MembersInjector implements MembersInjector<OAuth2CallbackActivity> {
  private final Provider<MobileVault> mobileVaultProvider;

  private OAuth2CallbackActivity_MembersInjector(
      Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public void injectMembers(OAuth2CallbackActivity instance) {
    // Each call asks the provider again, so whether activities share one MobileVault depends on
    // how that provider is scoped.
    injectMobileVault(instance, mobileVaultProvider.get());
  }

  public static MembersInjector<OAuth2CallbackActivity> create(
      Provider<MobileVault> mobileVaultProvider) {
    return new OAuth2CallbackActivity_MembersInjector(mobileVaultProvider);
  }

  /**
   * Assigns the field directly, so the field must stay visible to this class in the same package.
   */
  public static void injectMobileVault(OAuth2CallbackActivity instance, MobileVault mobileVault) {
    instance.mobileVault = mobileVault;
  }
}
