/*
 * Declares an interface with one void method that takes a VaultApplication instance.
 */
package net.bradalin.vault;

public interface VaultApplication_GeneratedInjector {
    void injectVaultApplication(VaultApplication vaultApplication);
}
