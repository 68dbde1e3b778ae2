/*
 * Stores the class name string for the KeyModule set key, plus a field typed as
 * UnlockedRepoWrapperViewModel.
 */
package net.bradalin.vault.features.repo;

public final class UnlockedRepoWrapperViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.repo.UnlockedRepoWrapperViewModel";

  static UnlockedRepoWrapperViewModel keepFieldType;
}
