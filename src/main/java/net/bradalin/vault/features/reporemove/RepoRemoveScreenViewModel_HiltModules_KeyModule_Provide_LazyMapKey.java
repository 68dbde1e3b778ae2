/*
 * Holds the view model's fully qualified name as text, and a field whose type is that class.
 */
package net.bradalin.vault.features.reporemove;

public final class RepoRemoveScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.reporemove.RepoRemoveScreenViewModel";

  static RepoRemoveScreenViewModel keepFieldType;
}
