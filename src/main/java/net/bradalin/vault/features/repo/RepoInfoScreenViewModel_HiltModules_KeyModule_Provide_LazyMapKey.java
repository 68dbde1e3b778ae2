/*
 * Names RepoInfoScreenViewModel in full as the lazy key string for the KeyModule set entry. It
 * also declares a field of that type.
 */
package net.bradalin.vault.features.repo;

public final class RepoInfoScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.repo.RepoInfoScreenViewModel";

  static RepoInfoScreenViewModel keepFieldType;
}
