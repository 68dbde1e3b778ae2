/*
 * Serves KeyModule's constant to Dagger. create() returns a single shared instance from
 * InstanceHolder. get() boxes the boolean from provide(), which only calls KeyModule.provide().
 */
package net.bradalin.vault.features.repo;

import dagger.internal.Factory;

@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RepoSetupBiometricUnlockDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepoSetupBiometricUnlockDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepoSetupBiometricUnlockDialogViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class on first access, so the instance is created once, the
  // first time create() is called.
  private static final class InstanceHolder {
    static final RepoSetupBiometricUnlockDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepoSetupBiometricUnlockDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
