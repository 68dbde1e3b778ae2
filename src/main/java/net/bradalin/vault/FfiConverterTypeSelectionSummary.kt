/*
 * Encodes a SelectionSummary as a four-byte Int holding its ordinal plus one.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeSelectionSummary: FfiConverterRustBuffer<SelectionSummary> {
    override fun read(buf: ByteBuffer) =
            try {
                // A read Int of 3 selects the third constant at index 2, and out-of-range Ints
                // surface as a RuntimeException wrapping the index error.
                SelectionSummary.values()[buf.getInt() - 1]
            } catch (e: IndexOutOfBoundsException) {
                throw RuntimeException("invalid enum value, something is very wrong!!", e)
            }

    override fun allocationSize(value: SelectionSummary) = 4UL

    override fun write(value: SelectionSummary, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
