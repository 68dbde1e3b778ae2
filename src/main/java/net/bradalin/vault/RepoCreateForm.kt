/*
 * Mutable state of a repository-creation form: statuses, chosen remote location with breadcrumbs,
 * password, optional salt and create eligibility.
 */
package net.bradalin.vault

data class RepoCreateForm(
    var createLoadStatus: Status,
    var location: RemoteFilesLocation?,
    var locationBreadcrumbs: List<RemoteFilesBreadcrumb>,
    var password: String,
    var salt: String?,
    var fillFromRcloneConfigError: String?,
    var canCreate: Boolean,
    var createRepoStatus: Status,
) {
    companion object
}
