/*
 * Declares a key-value store over strings with get, set, remove and clear operations; getItem may
 * return null.
 */
package net.bradalin.vault

// A trait for secure storage implementations
public interface SecureStorage {

    public fun `clear`()

    public fun `getItem`(`key`: kotlin.String): kotlin.String?

    public fun `removeItem`(`key`: kotlin.String)

    public fun `setItem`(`key`: kotlin.String, `value`: kotlin.String)

    public companion object
}
