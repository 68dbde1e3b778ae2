/*
 * Holds the string form of the lazy class key used by BindsModule.binds. keepFieldType references
 * the view model type.
 */
package net.bradalin.vault.features.transfers;

public final class TransfersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransfersViewModel keepFieldType;
  public static String lazyClassKeyName = "net.bradalin.vault.features.transfers.TransfersViewModel";
}
