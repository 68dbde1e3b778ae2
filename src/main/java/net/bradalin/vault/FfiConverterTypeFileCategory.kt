/*
 * Encodes a FileCategory as its ordinal plus one in 4 bytes, so the first constant is sent as 1.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeFileCategory : FfiConverterRustBuffer<FileCategory> {
    override fun read(buf: ByteBuffer) = try {
        // Any wire value outside 1 to the constant count, such as 0, is rethrown as a
        // RuntimeException.
        FileCategory.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: FileCategory) = 4UL

    override fun write(value: FileCategory, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
