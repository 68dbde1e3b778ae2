/*
 * Sealed browser source: Recent carries only a repository id, while Storage adds an encrypted
 * path.
 */
package net.bradalin.vault

sealed class RepoFilesBrowserSource {
    data class Recent(val repoId: String) : RepoFilesBrowserSource() {
        companion object
    }

    data class Storage(val repoId: String, val encryptedPath: String) : RepoFilesBrowserSource() {
        companion object
    }

    companion object
}
