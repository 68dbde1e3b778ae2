/*
 * Allocates 24 bytes of native memory. setValue writes a RustBuffer into it field by field at
 * offsets 0, 8 and 16, so each Long and the pointer take eight bytes.
 */
package net.bradalin.vault

import com.sun.jna.ptr.ByReference

// A RustBuffer* out-parameter of the old callback ABI (ForeignCallback): capacity, len, data.
public class RustBufferByReference : ByReference(24) {
    fun setValue(value: RustBuffer.ByValue) {
        val pointer = getPointer()
        pointer.setLong(0, value.capacity)
        pointer.setLong(8, value.len)
        pointer.setPointer(16, value.data)
    }
}
