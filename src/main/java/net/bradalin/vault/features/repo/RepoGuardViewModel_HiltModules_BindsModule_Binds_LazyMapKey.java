/*
 * Holds the class name string for the BindsModule map key, plus a field typed as
 * RepoGuardViewModel.
 */
package net.bradalin.vault.features.repo;

public final class RepoGuardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.repo.RepoGuardViewModel";

  static RepoGuardViewModel keepFieldType;
}
