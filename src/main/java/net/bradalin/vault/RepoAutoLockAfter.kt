/*
 * Closed set of auto-lock timeout choices: fixed singleton presets, NoLimit, and Custom with an
 * unsigned second count, so a `when` over it needs no else branch.
 */
package net.bradalin.vault

sealed class RepoAutoLockAfter {
    object Inactive1Minute: RepoAutoLockAfter()
    object Inactive5Mininutes: RepoAutoLockAfter()
    object Inactive10Minutes: RepoAutoLockAfter()
    object Inactive30Minutes: RepoAutoLockAfter()
    object Inactive1Hour: RepoAutoLockAfter()
    object Inactive2Hours: RepoAutoLockAfter()
    object Inactive4Hours: RepoAutoLockAfter()
    object NoLimit: RepoAutoLockAfter()
    /**
     * The only non-singleton case; two Custom values are equal when their seconds match.
     */
    data class Custom(val seconds: ULong) : RepoAutoLockAfter() {
        companion object
    }

    companion object
}
