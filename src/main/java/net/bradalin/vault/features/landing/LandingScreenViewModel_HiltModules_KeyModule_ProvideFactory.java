/*
 * Supplies KeyModule's constant true as a Boolean factory for LandingScreenViewModel's key-set
 * entry; create always returns one shared instance.
 */
package net.bradalin.vault.features.landing;

import dagger.internal.Factory;

public final class LandingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LandingScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LandingScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access, so the single instance is created lazily without
   * locking.
   */
  private static final class InstanceHolder {
    static final LandingScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandingScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
