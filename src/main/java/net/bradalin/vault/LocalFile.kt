/*
 * ext and modified are nullable, while typ, category and fileIconAttrs are always present;
 * modified is a Long.
 */
package net.bradalin.vault

/**
 * A file on the device, as the core describes it.
 */
data class LocalFile (
        var id: String, 
        var name: String, 
        var ext: String?, 
        var typ: LocalFileType, 
        var sizeDisplay: String, 
        var modified: Long?, 
        var category: FileCategory, 
        var fileIconAttrs: FileIconAttrs
) {
    companion object
}
