/*
 * Fills MainActivity's mobileVaultProvider and intlHelper fields. create() captures one Provider
 * for each field, and injectMembers reads both providers and assigns the results through the
 * static inject methods, vault provider first.
 */
package net.bradalin.vault;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.bradalin.vault.features.intl.IntlHelper;
import net.bradalin.vault.features.mobilevault.MobileVaultProvider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MobileVaultProvider> mobileVaultProvider;

  private final Provider<IntlHelper> intlHelperProvider;

  private MainActivity_MembersInjector(Provider<MobileVaultProvider> mobileVaultProvider,
      Provider<IntlHelper> intlHelperProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
    this.intlHelperProvider = intlHelperProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call reads the providers again, so injecting the same activity twice overwrites both
    // fields.
    injectMobileVaultProvider(instance, mobileVaultProvider.get());
    injectIntlHelper(instance, intlHelperProvider.get());
  }

  public static MembersInjector<MainActivity> create(
      Provider<MobileVaultProvider> mobileVaultProvider, Provider<IntlHelper> intlHelperProvider) {
    return new MainActivity_MembersInjector(mobileVaultProvider, intlHelperProvider);
  }

  /**
   * Assigns the field directly, so MainActivity must not declare it private.
   */
  public static void injectMobileVaultProvider(MainActivity instance,
      MobileVaultProvider mobileVaultProvider) {
    instance.mobileVaultProvider = mobileVaultProvider;
  }

  /**
   * Static like the vault setter, so a single field can be set without an injector instance.
   */
  public static void injectIntlHelper(MainActivity instance, IntlHelper intlHelper) {
    instance.intlHelper = intlHelper;
  }
}
