/*
 * FieldOrder fixes the native layout as len then data, and ByValue passes the struct itself rather
 * than a pointer to it.
 */
package net.bradalin.vault

import com.sun.jna.Pointer
import com.sun.jna.Structure

// Bytes that Kotlin owns, lent to Rust for the length of one call.
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
