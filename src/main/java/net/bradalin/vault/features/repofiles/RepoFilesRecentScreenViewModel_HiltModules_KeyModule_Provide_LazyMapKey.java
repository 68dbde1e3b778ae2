package net.bradalin.vault.features.repofiles;

public final class RepoFilesRecentScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same name as the binds key, so both map entries line up.
   */
  public static String lazyClassKeyName = "net.bradalin.vault.features.repofiles.RepoFilesRecentScreenViewModel";

  // Keeps a typed reference to the keyed class
  static RepoFilesRecentScreenViewModel keepFieldType;
}
