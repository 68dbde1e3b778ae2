/*
 * Mutable record of one repository and its auto-lock settings; equality and copy cover all eight
 * properties.
 */
package net.bradalin.vault

data class Repo (
        var id: String, 
        var name: String, 
        var mountId: String, 
        var path: String, 
        var state: RepoState, 
        var added: Long, 
        var webUrl: String, 
        var autoLock: RepoAutoLock
) {
    companion object
}
