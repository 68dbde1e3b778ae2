/*
 * Pairs a Status with a non-null list of Repo values, which may be empty.
 */
package net.bradalin.vault

data class Repos (
    var status: Status
    , var repos: List<Repo>
) {
    companion object
}
