/*
 * Wraps KeyModule's boolean in a Dagger factory: create hands out one shared instance, and get
 * boxes what provide returns from KeyModule.provide.
 */
package net.bradalin.vault.features.repounlock;

import dagger.internal.Factory;

public final class RepoUnlockScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepoUnlockScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepoUnlockScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create call; class initialization keeps that thread-safe.
     */
    static final RepoUnlockScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepoUnlockScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
