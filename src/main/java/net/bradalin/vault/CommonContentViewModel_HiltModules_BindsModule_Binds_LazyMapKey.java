/*
 * Keeps the class name that serves as the BindsModule binding's lazy map key.
 */
package net.bradalin.vault;

public final class CommonContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.CommonContentViewModel";

  static CommonContentViewModel keepFieldType;
}
