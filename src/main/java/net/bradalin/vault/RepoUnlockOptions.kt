/*
 * Mutable options record that holds one required RepoUnlockMode and nothing else.
 */
package net.bradalin.vault

data class RepoUnlockOptions (
    var mode: RepoUnlockMode
) {
    companion object
}
