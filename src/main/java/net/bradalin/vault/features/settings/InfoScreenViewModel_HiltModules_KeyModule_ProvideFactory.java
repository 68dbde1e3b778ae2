/*
 * Supplies a Boolean binding to Dagger: both get() and the static provide() return
 * KeyModule.provide(), and create() reuses one factory object because the factory keeps no fields.
 */
package net.bradalin.vault.features.settings;

import dagger.internal.Factory;

/**
 * Stateless factory. create() always returns one shared instance, which InstanceHolder creates
 * lazily on first access.
 */
public final class InfoScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule.provide().
    return provide();
  }

  public static InfoScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InfoScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is the holder idiom: the JVM initialises INSTANCE only when create() first touches this
   * class, and class initialisation is thread-safe, so no lock is needed.
   */
  private static final class InstanceHolder {
    static final InfoScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
