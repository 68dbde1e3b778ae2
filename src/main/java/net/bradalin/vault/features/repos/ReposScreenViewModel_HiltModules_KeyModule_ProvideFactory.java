/*
 * Wraps KeyModule's boolean in a Dagger factory: create hands out one shared instance, and get
 * boxes the value of provide, which delegates to KeyModule.provide.
 */
package net.bradalin.vault.features.repos;

import dagger.internal.Factory;

public final class ReposScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReposScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReposScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create call; class initialization makes this thread-safe.
     */
    static final ReposScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReposScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
