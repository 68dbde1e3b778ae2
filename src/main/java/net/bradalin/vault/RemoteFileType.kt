/*
 * There are two constants, DIR then FILE, so under that rule DIR goes over the wire as 1 and FILE
 * as 2.
 */
package net.bradalin.vault

/**
 * Reordering these constants changes their wire values (ordinal + 1).
 */
enum class RemoteFileType {
    DIR,
    FILE
    ;
    companion object
}
