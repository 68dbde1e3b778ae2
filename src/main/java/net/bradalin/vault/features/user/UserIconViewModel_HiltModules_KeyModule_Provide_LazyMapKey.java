/*
 * Holds, as a plain string, the class name that keys KeyModule's lazy map entry.
 */
package net.bradalin.vault.features.user;

public final class UserIconViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.user.UserIconViewModel";

  static UserIconViewModel keepFieldType;
}
