/*
 * Holds the class name string for the KeyModule key-set entry, plus a field typed as
 * RepoGuardViewModel.
 */
package net.bradalin.vault.features.repo;

public final class RepoGuardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.repo.RepoGuardViewModel";

  static RepoGuardViewModel keepFieldType;
}
