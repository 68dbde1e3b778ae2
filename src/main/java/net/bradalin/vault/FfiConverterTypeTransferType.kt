/*
 * Encodes the enum as a four-byte int equal to its ordinal plus one, so reading 1 yields the first
 * constant.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeTransferType : FfiConverterRustBuffer<TransferType> {
    override fun read(buf: ByteBuffer) = try {
        // A value of zero or one past the last constant indexes outside values() and is rethrown
        // below.
        TransferType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TransferType) = 4UL

    override fun write(value: TransferType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
