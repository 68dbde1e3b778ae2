/*
 * Same fields as RemoteFilesBreadcrumb, except that mountId and path may be null here.
 */
package net.bradalin.vault

data class RemoteFilesBrowserBreadcrumb (
    var id: String,
    var mountId: String?,
    var path: String?,
    var name: String,
    var last: Boolean
) {
    companion object
}
