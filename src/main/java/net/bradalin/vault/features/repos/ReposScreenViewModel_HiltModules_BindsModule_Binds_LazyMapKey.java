/*
 * Holds the class name that stands for BindsModule's lazy map key in string form.
 */
package net.bradalin.vault.features.repos;

public final class ReposScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.repos.ReposScreenViewModel";

  static ReposScreenViewModel keepFieldType;
}
