/*
 * One repository entry pairing its encrypted path with display data; decryptedPath, nameError,
 * ext, contentType, sizeDisplay and modified are nullable and may be absent.
 */
package net.bradalin.vault

data class RepoFile(
    var id: String,
    var repoId: String,
    var encryptedPath: String,
    var decryptedPath: String?,
    var name: String,
    var nameError: String?,
    var ext: String?,
    var contentType: String?,
    var typ: RepoFileType,
    var sizeDisplay: String?,
    var modified: Long?,
    var category: FileCategory,
    var fileIconAttrs: FileIconAttrs,
) {
    companion object
}
