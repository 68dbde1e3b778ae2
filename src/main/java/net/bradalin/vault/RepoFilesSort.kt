/*
 * Mutable pair of a RepoFilesSortField and a SortDirection, both required and non-null.
 */
package net.bradalin.vault

data class RepoFilesSort (
    var field: RepoFilesSortField,
    var direction: SortDirection
) {
    companion object
}
