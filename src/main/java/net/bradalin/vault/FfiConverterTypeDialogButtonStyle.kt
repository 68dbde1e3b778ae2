/*
 * Encodes a DialogButtonStyle as a 4-byte int equal to its ordinal plus one. The first constant
 * goes out as 1, and read reverses this mapping.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeDialogButtonStyle : FfiConverterRustBuffer<DialogButtonStyle> {
    override fun read(buf: ByteBuffer) = try {
        // A wire value of 0 or one above the constant count falls outside values() and becomes a
        // RuntimeException.
        DialogButtonStyle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DialogButtonStyle) = 4UL

    override fun write(value: DialogButtonStyle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
