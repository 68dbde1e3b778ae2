/*
 * Exposes KeyModule's constant as a Factory<Boolean>, boxing it in get(); create() returns one
 * shared instance because the factory holds no state.
 */
package net.bradalin.vault.features.mobilevault;

import dagger.internal.Factory;

public final class SubscribeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscribeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscribeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create() first runs.
   */
  private static final class InstanceHolder {
    static final SubscribeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
