/*
 * Holds a file's category plus ten independent boolean flags. Every field is a var, so one
 * instance can be changed in place after construction.
 */
package net.bradalin.vault

/**
 * What a file icon shows: the category and the marks drawn over it.
 */
data class FileIconAttrs (
        var category: FileCategory, 
        var isDl: Boolean, 
        var isUl: Boolean, 
        var isDownloadTransfer: Boolean, 
        var isUploadTransfer: Boolean, 
        var isExport: Boolean, 
        var isImport: Boolean, 
        var isAndroid: Boolean, 
        var isIos: Boolean, 
        var isVaultRepo: Boolean, 
        var isError: Boolean
) {
    companion object
}
