/*
 * Mutable data record for one listed entry: its id, optional mount and path, kind, display size,
 * modification time and selection flag.
 */
package net.bradalin.vault

data class RemoteFilesBrowserItem(
    var id: String,
    var mountId: String?,
    var path: String?,
    var name: String,
    var typ: RemoteFilesBrowserItemType,
    var sizeDisplay: String?,
    var modified: Long?,
    var isSelected: Boolean
) {
    companion object
}
