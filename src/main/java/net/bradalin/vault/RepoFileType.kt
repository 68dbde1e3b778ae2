/*
 * Two-value enum separating directory entries from file entries.
 */
package net.bradalin.vault

enum class RepoFileType {
    DIR, FILE;

    companion object
}
