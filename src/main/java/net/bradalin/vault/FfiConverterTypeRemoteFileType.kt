package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * Converts RemoteFileType to and from a 4-byte int holding the ordinal plus one.
 */
public object FfiConverterTypeRemoteFileType : FfiConverterRustBuffer<RemoteFileType> {
    override fun read(buf: ByteBuffer) = try {
        RemoteFileType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RemoteFileType) = 4UL

    override fun write(value: RemoteFileType, buf: ByteBuffer) {
        // The first constant (ordinal 0) is written as 1, so a stored 0 never decodes.
        buf.putInt(value.ordinal + 1)
    }
}
