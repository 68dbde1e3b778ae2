/*
 * Mutable repository configuration record in which only salt may be null.
 */
package net.bradalin.vault

data class RepoConfig (
        var name: String, 
        var location: RemoteFilesLocation, 
        var salt: String?, 
        var rcloneConfig: String
) {
    companion object
}
