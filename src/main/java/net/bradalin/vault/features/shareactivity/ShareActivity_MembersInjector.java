/*
 * Sets the mobileVaultProvider and intlHelper fields of a ShareActivity. create stores two
 * providers. injectMembers takes one value from each provider and passes it to a static inject
 * method, which assigns the field directly. Because the fields are written from outside the
 * activity, they must not be private. The static methods also let code set one field without the
 * other.
 */
package net.bradalin.vault.features.shareactivity;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.bradalin.vault.features.intl.IntlHelper;
import net.bradalin.vault.features.mobilevault.MobileVaultProvider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<MobileVaultProvider> mobileVaultProvider;

  private final Provider<IntlHelper> intlHelperProvider;

  private ShareActivity_MembersInjector(Provider<MobileVaultProvider> mobileVaultProvider,
      Provider<IntlHelper> intlHelperProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.intlHelperProvider = intlHelperProvider;
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // The mobile vault provider field is set before intlHelper. Each injection pulls a new value
    // from its provider, so two activities get separate values unless the provider is scoped.
    injectMobileVaultProvider(instance, mobileVaultProvider.get());
    injectIntlHelper(instance, intlHelperProvider.get());
  }

  public static MembersInjector<ShareActivity> create(
      Provider<MobileVaultProvider> mobileVaultProvider,
      Provider<IntlHelper> intlHelperProvider) {
    return new ShareActivity_MembersInjector(mobileVaultProvider, intlHelperProvider);
  }

  public static void injectMobileVaultProvider(ShareActivity instance,
      MobileVaultProvider mobileVaultProvider) {
    instance.mobileVaultProvider = mobileVaultProvider;
  }

  public static void injectIntlHelper(ShareActivity instance, IntlHelper intlHelper) {
    instance.intlHelper = intlHelper;
  }
}
