/*
 * Maps the FileIconSize enum to a 4-byte int equal to its ordinal plus one, so the first constant
 * is written as 1.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeFileIconSize : FfiConverterRustBuffer<FileIconSize> {
    override fun read(buf: ByteBuffer) =
        try {
            // A read value of 0 or above the constant count indexes outside the array and ends in
            // a RuntimeException.
            FileIconSize.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: FileIconSize) = 4UL

    override fun write(value: FileIconSize, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
