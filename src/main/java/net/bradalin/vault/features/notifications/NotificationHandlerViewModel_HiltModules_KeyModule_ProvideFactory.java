/*
 * Exposes KeyModule's constant as a Factory<Boolean>, boxing it in get(); create() returns one
 * shared instance because the factory holds no state.
 */
package net.bradalin.vault.features.notifications;

import dagger.internal.Factory;

public final class NotificationHandlerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationHandlerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationHandlerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create() first runs, relying on class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    static final NotificationHandlerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationHandlerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
