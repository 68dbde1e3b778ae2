/*
 * Supplies the key-set boolean for RepoFilesMoveScreenViewModel. get boxes the result of provide,
 * which forwards to KeyModule.provide.
 */
package net.bradalin.vault.features.repofilesmove;

import dagger.internal.Factory;

public final class RepoFilesMoveScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepoFilesMoveScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The JVM builds it once, when InstanceHolder is initialized on
    // the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepoFilesMoveScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RepoFilesMoveScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepoFilesMoveScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
