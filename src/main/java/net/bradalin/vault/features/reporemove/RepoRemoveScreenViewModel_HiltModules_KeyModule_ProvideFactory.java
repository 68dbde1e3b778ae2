/*
 * Supplies the key-set boolean for RepoRemoveScreenViewModel. get boxes the result of provide,
 * which forwards to KeyModule.provide.
 */
package net.bradalin.vault.features.reporemove;

import dagger.internal.Factory;

public final class RepoRemoveScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepoRemoveScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The JVM builds it once, when InstanceHolder is initialized on
    // the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepoRemoveScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RepoRemoveScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepoRemoveScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
