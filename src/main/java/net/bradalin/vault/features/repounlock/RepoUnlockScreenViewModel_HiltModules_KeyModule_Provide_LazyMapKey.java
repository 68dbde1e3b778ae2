/*
 * Holds the class name that stands for KeyModule's lazy map key in string form.
 */
package net.bradalin.vault.features.repounlock;

public final class RepoUnlockScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.repounlock.RepoUnlockScreenViewModel";

  static RepoUnlockScreenViewModel keepFieldType;
}
