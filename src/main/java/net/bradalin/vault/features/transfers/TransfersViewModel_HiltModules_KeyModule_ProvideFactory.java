/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. create always returns one shared
 * instance, built the first time the holder class is used. get and provide forward to
 * KeyModule.provide, which returns true.
 */
package net.bradalin.vault.features.transfers;

import dagger.internal.Factory;

public final class TransfersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransfersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransfersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransfersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransfersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
