/*
 * Maps LocalFileType to a 4-byte int equal to its ordinal plus one, so reordering the constants
 * changes the encoding.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeLocalFileType : FfiConverterRustBuffer<LocalFileType> {
    override fun read(buf: ByteBuffer) =
        try {
            LocalFileType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            // Raised when the read value is below 1 or above the constant count.
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: LocalFileType) = 4UL

    override fun write(value: LocalFileType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
