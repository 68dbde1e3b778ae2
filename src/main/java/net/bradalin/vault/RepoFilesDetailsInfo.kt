/*
 * A mutable data class bundling one repository file's location, metadata, load and save statuses,
 * editing flags and allowed actions; its generated equals, hashCode and copy cover every
 * constructor property.
 */
package net.bradalin.vault

import kotlin.UInt

data class RepoFilesDetailsInfo(
    var repoId: String?,
    var encryptedParentPath: String?,
    var encryptedParentPathChain: List<String>,
    var encryptedPath: String?,
    var status: Status,
    var fileName: String?,
    var fileExt: String?,
    var fileCategory: FileCategory?,
    var fileModified: Long?,
    var fileExists: Boolean,
    var contentStatus: Status,
    var transferId: UInt?,
    var saveStatus: Status,
    var error: String?,
    var isEditing: Boolean,
    var isDirty: Boolean,
    var shouldDestroy: Boolean,
    var canSave: Boolean,
    var canDownload: Boolean,
    var canCopy: Boolean,
    var canMove: Boolean,
    var canDelete: Boolean,
    var repoStatus: Status,
    var isLocked: Boolean
) {
    /**
     * The empty companion gives callers a place for extension members such as factory functions.
     */
    companion object
}
