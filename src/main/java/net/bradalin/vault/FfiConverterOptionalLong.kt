/*
 * Puts a presence tag in front of FfiConverterLong's eight bytes, so null is told apart from every
 * Long value, zero included.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalLong: FfiConverterRustBuffer<Long?> {
    override fun read(buf: ByteBuffer): Long? {
        // Any nonzero tag is taken as present, and eight bytes follow.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterLong.read(buf)
    }

    override fun allocationSize(value: Long?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: a value takes 1 + 8 = 9 bytes, and null takes 1.
            return 1UL + FfiConverterLong.allocationSize(value)
        }
    }

    override fun write(value: Long?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterLong.write(value, buf)
        }
    }
}
