/*
 * Sealed set of entry kinds: Place and File carry data, while Shared and Bookmarks are singletons,
 * so a `when` over them can be exhaustive.
 */
package net.bradalin.vault

sealed class RemoteFilesBrowserItemType {
    data class Place(val origin: MountOrigin) : RemoteFilesBrowserItemType() {
        companion object
    }

    object Shared : RemoteFilesBrowserItemType()

    data class File(
        val typ: RemoteFileType,
        val fileIconAttrs: FileIconAttrs
    ) : RemoteFilesBrowserItemType() {
        companion object
    }

    object Bookmarks : RemoteFilesBrowserItemType()

    companion object
}
