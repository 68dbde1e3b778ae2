/*
 * Mutable record holding a repo id, an unsigned source-file count, a copy-or-move mode, a
 * destination path list and a boolean flag.
 */
package net.bradalin.vault

data class RepoFilesMoveInfo (
    var repoId: String
    , var srcFilesCount: UInt
    , var mode: RepoFilesMoveMode
    , var encryptedDestPathChain: List<String>
    , var canMove: Boolean
) {
    companion object
}
