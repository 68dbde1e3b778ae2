/*
 * Pairs a FilesFilter for loading content with an unsigned autosave interval in milliseconds.
 */
package net.bradalin.vault

import kotlin.UInt

data class RepoFilesDetailsOptions(
    var loadContent: FilesFilter,
    var autosaveIntervalMs: UInt
) {
    companion object
}
