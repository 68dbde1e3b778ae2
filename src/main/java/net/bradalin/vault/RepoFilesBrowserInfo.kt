/*
 * Mutable snapshot of a file browser's state: its location, sort order and load status, counts
 * with display sizes for totals and selection, and the listed items with their selection flags.
 */
package net.bradalin.vault

/**
 * Counts are UInt, so never negative, and status and repoStatus are separate fields.
 */
data class RepoFilesBrowserInfo(var repoId: String?,
                                var encryptedPath: String?,
                                var selectionSummary: SelectionSummary,
                                var sort: RepoFilesSort,
                                var status: Status,
                                var error: String?,
                                var title: String?,
                                var totalCount: UInt,
                                var totalSizeDisplay: String,
                                var selectedCount: UInt,
                                var selectedSizeDisplay: String,
                                var items: List<RepoFilesBrowserItem>,
                                var repoStatus: Status,
                                var isLocked: Boolean) {
    companion object
}
