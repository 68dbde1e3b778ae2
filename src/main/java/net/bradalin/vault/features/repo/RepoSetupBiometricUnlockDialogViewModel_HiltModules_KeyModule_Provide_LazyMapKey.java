/*
 * Holds the fully qualified class name used as the KeyModule set key, plus a field typed as the
 * dialog view model.
 */
package net.bradalin.vault.features.repo;

public final class RepoSetupBiometricUnlockDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.repo.RepoSetupBiometricUnlockDialogViewModel";

  static RepoSetupBiometricUnlockDialogViewModel keepFieldType;
}
