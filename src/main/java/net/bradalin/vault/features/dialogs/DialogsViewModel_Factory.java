/*
 * Builds DialogsViewModel instances by resolving a MobileVault from the stored provider on each
 * get and passing it to the constructor through newInstance.
 */
package net.bradalin.vault.features.dialogs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class DialogsViewModel_Factory implements Factory<DialogsViewModel> {
  private final Provider<MobileVault> mobileVaultProvider;

  private DialogsViewModel_Factory(Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public DialogsViewModel get() {
    return newInstance(mobileVaultProvider.get());
  }

  public static DialogsViewModel_Factory create(Provider<MobileVault> mobileVaultProvider) {
    return new DialogsViewModel_Factory(mobileVaultProvider);
  }

  /**
   * Lets a caller that already holds a MobileVault skip the provider; there is no null check here,
   * unlike the module-backed factories.
   */
  public static DialogsViewModel newInstance(MobileVault mobileVault) {
    return new DialogsViewModel(mobileVault);
  }
}
