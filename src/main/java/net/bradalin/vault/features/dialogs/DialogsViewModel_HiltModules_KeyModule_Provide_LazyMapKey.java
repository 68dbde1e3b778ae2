/*
 * Holds DialogsViewModel's fully qualified name as the lazy class key string for KeyModule's
 * key-set entry.
 */
package net.bradalin.vault.features.dialogs;

public final class DialogsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static DialogsViewModel keepFieldType;

  public static String lazyClassKeyName = "net.bradalin.vault.features.dialogs.DialogsViewModel";
}
