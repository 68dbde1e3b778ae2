/*
 * Two unlock modes, UNLOCK and VERIFY, which RepoUnlockOptions carries in its mode field.
 */
package net.bradalin.vault

enum class RepoUnlockMode {
    UNLOCK,
    VERIFY
    ;
    companion object
}
