/*
 * Encodes a nullable Transfer inside a RustBuffer by writing a tag byte and handing the value to
 * FfiConverterTypeTransfer. read, allocationSize and write must agree on that tag, or every field
 * after it in the buffer is misread.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeTransfer: FfiConverterRustBuffer<Transfer?> {
    override fun read(buf: ByteBuffer): Transfer? {
        // Any nonzero tag counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTransfer.read(buf)
    }

    override fun allocationSize(value: Transfer?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTransfer.allocationSize(value)
        }
    }

    override fun write(value: Transfer?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTransfer.write(value, buf)
        }
    }
}
