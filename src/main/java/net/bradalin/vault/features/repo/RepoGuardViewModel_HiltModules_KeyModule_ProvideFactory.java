/*
 * Hands KeyModule's boolean to Dagger. create() returns one shared instance, and get() boxes the
 * result of provide(), which forwards to KeyModule.provide().
 */
package net.bradalin.vault.features.repo;

import dagger.internal.Factory;

@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RepoGuardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepoGuardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepoGuardViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on first access, so the single instance is built when create()
  // first runs.
  private static final class InstanceHolder {
    static final RepoGuardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepoGuardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
