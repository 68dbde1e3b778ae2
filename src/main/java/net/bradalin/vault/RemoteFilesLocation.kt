/*
 * Mutable pair naming a path inside a mount; neither value may be null.
 */
package net.bradalin.vault

data class RemoteFilesLocation(
    var mountId: String,
    var path: String
) {
    companion object
}
