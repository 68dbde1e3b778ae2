/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create always returns one shared
 * instance, since get() holds no state.
 */
package net.bradalin.vault.features.repofiles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoFilesScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RepoFilesScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null. Here it returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(RepoFilesScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates INSTANCE on the first call to create, lazily and without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final RepoFilesScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepoFilesScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
