/*
 * Gives Dagger access to KeyModule's constant. create() hands back one shared instance, and get()
 * boxes the result of provide(), which forwards to KeyModule.provide().
 */
package net.bradalin.vault.features.repo;

import dagger.internal.Factory;

@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UnlockedRepoWrapperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnlockedRepoWrapperViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnlockedRepoWrapperViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built when the JVM first initializes this holder, which happens on the first
  // create() call.
  private static final class InstanceHolder {
    static final UnlockedRepoWrapperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockedRepoWrapperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
