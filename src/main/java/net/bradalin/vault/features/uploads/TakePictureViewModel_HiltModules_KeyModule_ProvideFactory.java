/*
 * Supplies KeyModule's marker value as a Factory. create() returns one shared instance, held in a
 * nested holder class that the JVM initializes on first access. get() boxes the constant true
 * returned by KeyModule.provide().
 */
package net.bradalin.vault.features.uploads;

import dagger.internal.Factory;

public final class TakePictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TakePictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TakePictureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TakePictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TakePictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
