/*
 * Gives the lazy map key as a fully qualified class-name string, plus a field keeping the
 * view-model type referenced.
 */
package net.bradalin.vault.features.remotefilesdirpicker;

public final class RemoteFilesDirPickerScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.remotefilesdirpicker.RemoteFilesDirPickerScreenViewModel";

  static RemoteFilesDirPickerScreenViewModel keepFieldType;
}
