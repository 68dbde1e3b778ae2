package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * Converts MountOrigin to and from a 4-byte int that holds the ordinal plus one.
 */
public object FfiConverterTypeMountOrigin : FfiConverterRustBuffer<MountOrigin> {
    override fun read(buf: ByteBuffer) = try {
        MountOrigin.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MountOrigin) = 4UL

    override fun write(value: MountOrigin, buf: ByteBuffer) {
        // For example, the second constant (ordinal 1) is written as 2, and read subtracts 1 to
        // index it again.
        buf.putInt(value.ordinal + 1)
    }
}
