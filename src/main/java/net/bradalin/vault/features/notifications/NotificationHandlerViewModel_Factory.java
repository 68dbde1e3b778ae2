/*
 * Creates NotificationHandlerViewModel instances by resolving a MobileVault from its provider and
 * passing it straight to the constructor, with no module method in between.
 */
package net.bradalin.vault.features.notifications;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class NotificationHandlerViewModel_Factory implements Factory<NotificationHandlerViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private NotificationHandlerViewModel_Factory(Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public NotificationHandlerViewModel get() {
    // A new view model is built on every call; only the MobileVault comes from the provider, so
    // any sharing depends on that binding's scope.
    return newInstance(mobileVaultProvider.get());
  }

  public static NotificationHandlerViewModel_Factory create(
      Provider<MobileVault> mobileVaultProvider) {
    return new NotificationHandlerViewModel_Factory(mobileVaultProvider);
  }

  public static NotificationHandlerViewModel newInstance(MobileVault mobileVault) {
    return new NotificationHandlerViewModel(mobileVault);
  }
}
