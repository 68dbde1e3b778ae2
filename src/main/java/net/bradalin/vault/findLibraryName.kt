/*
 * Gives the name of the native library that the bindings for a component load.
 */
package net.bradalin.vault

// The native library's name; the system property uniffi.component.<name>.libraryOverride names
// another one.
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "vault_mobile"
}
