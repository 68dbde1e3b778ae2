/*
 * Holds encoded PNG bytes together with unsigned width and height values; every field is mutable.
 */
package net.bradalin.vault

data class FileIconPng (
    var `png`: kotlin.ByteArray, 
    var `width`: kotlin.UInt, 
    var `height`: kotlin.UInt
) {
    companion object
}
