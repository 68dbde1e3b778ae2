/*
 * Pairs a FileIconSize value with FileIconAttrs; both fields can be reassigned after construction.
 */
package net.bradalin.vault

data class FileIconProps (
    var `size`: FileIconSize, 
    var `attrs`: FileIconAttrs
) {
    companion object
}
