/*
 * Encodes a DialogType as a 4-byte int equal to its ordinal plus one, so the second constant is
 * sent as 2.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeDialogType : FfiConverterRustBuffer<DialogType> {
    override fun read(buf: ByteBuffer) = try {
        // An out-of-range wire value, including 0, is rethrown as a RuntimeException.
        DialogType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DialogType) = 4UL

    override fun write(value: DialogType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
