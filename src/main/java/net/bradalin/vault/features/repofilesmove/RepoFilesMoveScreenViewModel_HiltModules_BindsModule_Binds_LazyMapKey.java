/*
 * Holds the view model's fully qualified name as text, and a field whose type is that class.
 */
package net.bradalin.vault.features.repofilesmove;

public final class RepoFilesMoveScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.repofilesmove.RepoFilesMoveScreenViewModel";

  static RepoFilesMoveScreenViewModel keepFieldType;
}
