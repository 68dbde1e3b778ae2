/*
 * Gives the lazy map key as a class-name string, plus a field keeping the view-model type
 * referenced.
 */
package net.bradalin.vault.features.notifications;

public final class NotificationHandlerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.bradalin.vault.features.notifications.NotificationHandlerViewModel";

  static NotificationHandlerViewModel keepFieldType;
}
