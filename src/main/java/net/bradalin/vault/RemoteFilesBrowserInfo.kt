/*
 * Bundles a browser view's state: location, sort, status, error, title, totals, selection,
 * directory-creation permission and items.
 */
package net.bradalin.vault

/**
 * Counts are unsigned, so they cannot hold negative values, and each size arrives as a
 * preformatted display string.
 */
data class RemoteFilesBrowserInfo (
    var mountId: String?,
    var path: String?,
    var selectionSummary: SelectionSummary,
    var sort: RemoteFilesSort,
    var status: Status,
    var error: String?,
    var title: String?,
    var totalCount: UInt,
    var totalSizeDisplay: String,
    var selectedCount: UInt,
    var selectedSizeDisplay: String,
    var canCreateDir: Boolean,
    var items: List<RemoteFilesBrowserItem>
) {
    companion object
}
