/*
 * Callback that receives the encrypted path of a newly created file.
 */
package net.bradalin.vault

interface RepoFilesBrowserFileCreated {
    fun onCreated(encryptedPath: String)

    companion object
}
