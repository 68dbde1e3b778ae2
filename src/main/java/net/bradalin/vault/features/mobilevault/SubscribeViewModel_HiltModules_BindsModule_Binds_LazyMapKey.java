/*
 * Gives the lazy map key as a class-name string, plus a field keeping the type referenced.
 */
package net.bradalin.vault.features.mobilevault;

public final class SubscribeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.mobilevault.SubscribeViewModel";

  static SubscribeViewModel keepFieldType;
}
