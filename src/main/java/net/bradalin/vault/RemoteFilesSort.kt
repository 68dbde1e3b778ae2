/*
 * Mutable sort setting that combines a field with a direction.
 */
package net.bradalin.vault

data class RemoteFilesSort(
    var field: RemoteFilesSortField,
    var direction: SortDirection
) {
    companion object
}
