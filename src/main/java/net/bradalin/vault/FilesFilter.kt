/*
 * Carries a list of FileCategory values and a list of extension strings.
 */
package net.bradalin.vault

data class FilesFilter (
    var `categories`: List<FileCategory>, 
    var `exts`: List<kotlin.String>
) {
    companion object
}
