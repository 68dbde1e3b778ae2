/*
 * Wraps FfiConverterSequenceTypeTransfer for a nullable list of Transfer; the list converter is
 * called only when a list is present.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalSequenceTypeTransfer: FfiConverterRustBuffer<List<Transfer>?> {
    override fun read(buf: ByteBuffer): List<Transfer>? {
        // A zero tag yields null; any other tag reads the list.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeTransfer.read(buf)
    }

    override fun allocationSize(value: List<Transfer>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null still costs one byte for its tag.
            return 1UL + FfiConverterSequenceTypeTransfer.allocationSize(value)
        }
    }

    override fun write(value: List<Transfer>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeTransfer.write(value, buf)
        }
    }
}
