/*
 * Exposes KeyModule's boolean as a Dagger Factory. create() always returns the same instance, and
 * get() boxes what provide() returns. provide() delegates to KeyModule.provide().
 */
package net.bradalin.vault.features.repo;

import dagger.internal.Factory;

@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RepoInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepoInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepoInfoScreenViewModel_HiltModules.KeyModule.provide();
  }

  // This holder defers building the instance until create() first touches it; the JVM runs that
  // initialization once.
  private static final class InstanceHolder {
    static final RepoInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepoInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
