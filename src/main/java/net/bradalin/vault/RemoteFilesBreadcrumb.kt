/*
 * Holds one breadcrumb step as mutable data, with non-null mount and path strings.
 */
package net.bradalin.vault

data class RemoteFilesBreadcrumb (
    var id: String,
    var mountId: String,
    var path: String,
    var name: String,
    var last: Boolean
) {
    companion object
}
