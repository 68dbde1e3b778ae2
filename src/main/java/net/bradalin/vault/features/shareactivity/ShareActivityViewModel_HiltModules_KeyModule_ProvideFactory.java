/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. create always returns one shared
 * instance, which the holder class builds the first time it is used. get and provide both forward
 * to KeyModule.provide, which returns true.
 */
package net.bradalin.vault.features.shareactivity;

import dagger.internal.Factory;

public final class ShareActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ShareActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
