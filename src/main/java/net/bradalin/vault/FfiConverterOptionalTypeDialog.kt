/*
 * Carries a Dialog that may be absent, and hands a present dialog's fields to
 * FfiConverterTypeDialog.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeDialog: FfiConverterRustBuffer<Dialog?> {
    override fun read(buf: ByteBuffer): Dialog? {
        // A zero tag returns null and reads no Dialog fields.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDialog.read(buf)
    }

    override fun allocationSize(value: Dialog?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present dialog costs one tag byte more than FfiConverterTypeDialog reports.
            return 1UL + FfiConverterTypeDialog.allocationSize(value)
        }
    }

    override fun write(value: Dialog?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDialog.write(value, buf)
        }
    }
}
