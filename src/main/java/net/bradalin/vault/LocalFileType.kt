/*
 * Tells whether a LocalFile entry is a directory or a plain file.
 */
package net.bradalin.vault

/**
 * Reordering these constants changes their wire values (ordinal + 1).
 */
enum class LocalFileType {
    DIR,
    FILE
    ;
    companion object
}
