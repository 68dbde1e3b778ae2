/*
 * Pairs a RepoFile with a mutable selection flag.
 */
package net.bradalin.vault

data class RepoFilesBrowserItem(var file: RepoFile,
                                var isSelected: Boolean) {
    companion object
}
