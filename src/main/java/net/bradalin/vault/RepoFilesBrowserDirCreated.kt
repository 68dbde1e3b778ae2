/*
 * Callback that receives the encrypted path of a newly created directory.
 */
package net.bradalin.vault

interface RepoFilesBrowserDirCreated {
    fun onCreated(encryptedPath: String)

    companion object
}
