/*
 * Supplies KeyModule's constant true as a Boolean factory; create returns one shared instance kept
 * in a holder class.
 */
package net.bradalin.vault.features.dialogs;

import dagger.internal.Factory;

public final class DialogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DialogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DialogsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first access to INSTANCE, giving one lazily created
   * instance without locking.
   */
  private static final class InstanceHolder {
    static final DialogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
