/*
 * Pairs a Status with a nullable repo name, so readers must handle a missing name.
 */
package net.bradalin.vault

data class RepoRemoveInfo (
    var status: Status
    , var repoName: String?
) {
    companion object
}
