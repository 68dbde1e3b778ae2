package net.bradalin.vault

/**
 * Callback interface with a single onUnlocked method that takes no arguments and returns nothing.
 */
interface RepoUnlockUnlocked {
    fun onUnlocked()
    companion object
}
