/*
 * Builds FileIconCache by calling its constructor with a MobileVault resolved from the provider on
 * each get; newInstance skips the provider when a caller already has the vault.
 */
package net.bradalin.vault.features.fileicon;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.bradalin.vault.MobileVault;

public final class FileIconCache_Factory implements Factory<FileIconCache> {
  private final Provider<MobileVault> mobileVaultProvider;

  private FileIconCache_Factory(Provider<MobileVault> mobileVaultProvider) {
    this.mobileVaultProvider = mobileVaultProvider;
  }

  @Override
  public FileIconCache get() {
    return newInstance(mobileVaultProvider.get());
  }

  public static FileIconCache_Factory create(Provider<MobileVault> mobileVaultProvider) {
    return new FileIconCache_Factory(mobileVaultProvider);
  }

  public static FileIconCache newInstance(MobileVault mobileVault) {
    // No null check is needed, since a constructor call cannot return null.
    return new FileIconCache(mobileVault);
  }
}
