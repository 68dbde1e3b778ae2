/*
 * Pairs a Status with a nullable Repo, so readers must handle an absent repo.
 */
package net.bradalin.vault

data class RepoInfo (
    var status: Status
    , var repo: Repo?
) {
    companion object
}
