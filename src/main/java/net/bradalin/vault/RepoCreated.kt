/*
 * Pairs a newly created repository's id with its RepoConfig.
 */
package net.bradalin.vault

data class RepoCreated(var repoId: String, var config: RepoConfig) {
    companion object
}
