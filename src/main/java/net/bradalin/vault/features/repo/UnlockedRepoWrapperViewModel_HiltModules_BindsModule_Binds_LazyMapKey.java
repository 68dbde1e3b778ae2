/*
 * Stores the class name string for the BindsModule map key, plus a field typed as
 * UnlockedRepoWrapperViewModel.
 */
package net.bradalin.vault.features.repo;

public final class UnlockedRepoWrapperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.repo.UnlockedRepoWrapperViewModel";

  static UnlockedRepoWrapperViewModel keepFieldType;
}
