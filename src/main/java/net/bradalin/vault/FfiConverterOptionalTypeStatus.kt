/*
 * Handles an optional Status in a buffer; FfiConverterTypeStatus writes and reads a present status
 * after the tag.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeStatus: FfiConverterRustBuffer<Status?> {
    override fun read(buf: ByteBuffer): Status? {
        // Any nonzero tag is taken as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeStatus.read(buf)
    }

    override fun allocationSize(value: Status?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null needs one byte; a status needs one more than its own size.
            return 1UL + FfiConverterTypeStatus.allocationSize(value)
        }
    }

    override fun write(value: Status?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeStatus.write(value, buf)
        }
    }
}
