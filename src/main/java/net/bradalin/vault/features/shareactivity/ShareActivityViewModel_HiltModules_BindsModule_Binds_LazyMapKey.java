/*
 * Holds the string form of the lazy class key used by BindsModule.binds. keepFieldType keeps a
 * typed reference to the view model class.
 */
package net.bradalin.vault.features.shareactivity;

public final class ShareActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShareActivityViewModel keepFieldType;
  public static String lazyClassKeyName = "net.bradalin.vault.features.shareactivity.ShareActivityViewModel";
}
