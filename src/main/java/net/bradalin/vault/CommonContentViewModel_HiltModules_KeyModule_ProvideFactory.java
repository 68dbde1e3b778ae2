/*
 * Supplies the KeyModule boolean through Dagger's Factory interface. create() returns one shared
 * instance, and both get() and provide() delegate to KeyModule.provide().
 */
package net.bradalin.vault;

import dagger.internal.Factory;

public final class CommonContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommonContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommonContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when create() first reads INSTANCE, not when the factory class loads.
   */
  private static final class InstanceHolder {
    static final CommonContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
