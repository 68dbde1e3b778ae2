/*
 * Writes and reads a SortDirection as a four-byte Int equal to its ordinal plus one.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeSortDirection: FfiConverterRustBuffer<SortDirection> {
    override fun read(buf: ByteBuffer) =
            try {
                SortDirection.values()[buf.getInt() - 1]
            } catch (e: IndexOutOfBoundsException) {
                throw RuntimeException("invalid enum value, something is very wrong!!", e)
            }

    override fun allocationSize(value: SortDirection) = 4UL

    override fun write(value: SortDirection, buf: ByteBuffer) {
        // Adding one here keeps the written value in step with the minus one applied in read.
        buf.putInt(value.ordinal + 1)
    }
}
