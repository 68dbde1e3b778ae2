/*
 * Holds one optional browser setting, selectName, as a nullable string.
 */
package net.bradalin.vault

data class RepoFilesBrowserOptions(var selectName: String?) {
    companion object
}
