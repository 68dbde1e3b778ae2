/*
 * Five fixed origin kinds, and the empty companion lets extensions attach to MountOrigin.
 */
package net.bradalin.vault

/**
 * Where a place on the remote comes from.
 */
enum class MountOrigin {
    HOSTED,
    DESKTOP,
    DROPBOX,
    GOOGLEDRIVE,
    ONEDRIVE
    ;
    companion object
}
