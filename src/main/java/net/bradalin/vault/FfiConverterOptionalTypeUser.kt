/*
 * Encodes a nullable User in a RustBuffer and relies on FfiConverterTypeUser for the id, email and
 * full name that follow the tag byte.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeUser: FfiConverterRustBuffer<User?> {
    override fun read(buf: ByteBuffer): User? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUser.read(buf)
    }

    override fun allocationSize(value: User?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The added 1UL is the tag byte written before the User's own fields.
            return 1UL + FfiConverterTypeUser.allocationSize(value)
        }
    }

    override fun write(value: User?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUser.write(value, buf)
        }
    }
}
