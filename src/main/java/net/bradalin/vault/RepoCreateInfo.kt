/*
 * Sealed choice between an in-progress creation Form and a Created repository, so when expressions
 * match exhaustively.
 */
package net.bradalin.vault

sealed class RepoCreateInfo {
    data class Form(val form: RepoCreateForm) : RepoCreateInfo() {
        companion object
    }

    data class Created(val created: RepoCreated) : RepoCreateInfo() {
        companion object
    }

    companion object
}
