/*
 * Stores LandingScreenViewModel's fully qualified name as the lazy class key string for
 * BindsModule's map entry.
 */
package net.bradalin.vault.features.landing;

public final class LandingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static LandingScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "net.bradalin.vault.features.landing.LandingScreenViewModel";
}
