/*
 * Keeps the class name that serves as the KeyModule binding's lazy map key.
 */
package net.bradalin.vault;

public final class CommonContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.CommonContentViewModel";

  static CommonContentViewModel keepFieldType;
}
