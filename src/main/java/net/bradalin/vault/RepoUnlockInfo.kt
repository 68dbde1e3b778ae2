/*
 * Pairs a Status with a nullable repo name, the same shape as RepoRemoveInfo.
 */
package net.bradalin.vault

data class RepoUnlockInfo (
    var status: Status
    , var repoName: String?
) {
    companion object
}
