package net.bradalin.vault.features.repofiles;

public final class RepoFilesRecentScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Map key string. It must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "net.bradalin.vault.features.repofiles.RepoFilesRecentScreenViewModel";

  // Keeps a typed reference to the keyed class
  static RepoFilesRecentScreenViewModel keepFieldType;
}
