package net.bradalin.vault.features.repocreate;

public final class RepoCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Map key string. It must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "net.bradalin.vault.features.repocreate.RepoCreateViewModel";

  // Keeps a typed reference to the keyed class
  static RepoCreateViewModel keepFieldType;
}
