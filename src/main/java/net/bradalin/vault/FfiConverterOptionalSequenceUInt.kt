/*
 * Handles a nullable list of UInt, passing the list itself to FfiConverterSequenceUInt, so null
 * and an empty list are written differently.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalSequenceUInt: FfiConverterRustBuffer<List<UInt>?> {
    override fun read(buf: ByteBuffer): List<UInt>? {
        // Only zero means absent; any other tag byte is followed by the list.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceUInt.read(buf)
    }

    override fun allocationSize(value: List<UInt>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceUInt.allocationSize(value)
        }
    }

    override fun write(value: List<UInt>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag comes first and the list second, in the order read expects.
            buf.put(1)
            FfiConverterSequenceUInt.write(value, buf)
        }
    }
}
