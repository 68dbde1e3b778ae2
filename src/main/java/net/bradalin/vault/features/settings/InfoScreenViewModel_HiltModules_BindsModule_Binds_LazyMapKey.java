/*
 * Holds the class name standing for BindsModule's lazy map key in string form.
 */
package net.bradalin.vault.features.settings;

public final class InfoScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.settings.InfoScreenViewModel";

  static InfoScreenViewModel keepFieldType;
}
