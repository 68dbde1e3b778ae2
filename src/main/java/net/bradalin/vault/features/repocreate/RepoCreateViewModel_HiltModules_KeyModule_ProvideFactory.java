/*
 * Supplies KeyModule's boolean key-set entry as a Dagger Factory through one shared instance. Both
 * get and provide delegate to KeyModule.provide, so the value is whatever that method returns.
 */
package net.bradalin.vault.features.repocreate;

import dagger.internal.Factory;

public final class RepoCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepoCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepoCreateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily and only
   * once without explicit locking.
   */
  private static final class InstanceHolder {
    static final RepoCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepoCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
