/*
 * Mutable record pairing a RepoAutoLockAfter choice with the onAppHidden flag.
 */
package net.bradalin.vault

data class RepoAutoLock (
        var after: RepoAutoLockAfter, 
        var onAppHidden: Boolean
) {
    companion object
}
