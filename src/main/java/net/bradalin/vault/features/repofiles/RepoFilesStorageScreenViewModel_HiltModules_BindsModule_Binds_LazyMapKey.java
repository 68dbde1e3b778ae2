package net.bradalin.vault.features.repofiles;

public final class RepoFilesStorageScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Map key string. It must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "net.bradalin.vault.features.repofiles.RepoFilesStorageScreenViewModel";

  // Keeps a typed reference to the keyed class
  static RepoFilesStorageScreenViewModel keepFieldType;
}
