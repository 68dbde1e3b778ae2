/*
 * Exposes KeyModule's key-set entry for RepoFilesRecentScreenViewModel as a Dagger Factory of
 * Boolean. create returns one shared instance, and get and provide both delegate to
 * KeyModule.provide.
 */
package net.bradalin.vault.features.repofiles;

import dagger.internal.Factory;

public final class RepoFilesRecentScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepoFilesRecentScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepoFilesRecentScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded by the JVM only when INSTANCE is first read, giving lazy, one-time creation of the
   * shared factory.
   */
  private static final class InstanceHolder {
    static final RepoFilesRecentScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepoFilesRecentScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
