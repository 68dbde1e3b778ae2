/*
 * Three sortable fields; their declaration order sets their ordinals and natural comparison order.
 */
package net.bradalin.vault

enum class RemoteFilesSortField {
    NAME,
    SIZE,
    MODIFIED;

    companion object
}
