package net.bradalin.vault.features.repocreate;

public final class RepoCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same name as the binds key, so both map entries line up.
   */
  public static String lazyClassKeyName = "net.bradalin.vault.features.repocreate.RepoCreateViewModel";

  // Keeps a typed reference to the keyed class
  static RepoCreateViewModel keepFieldType;
}
