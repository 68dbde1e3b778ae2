/*
 * Handles a nullable FileCategory in a buffer; FfiConverterTypeFileCategory reads and writes the
 * category itself after the tag.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeFileCategory: FfiConverterRustBuffer<FileCategory?> {
    override fun read(buf: ByteBuffer): FileCategory? {
        // Zero means no category; any other tag means one follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeFileCategory.read(buf)
    }

    override fun allocationSize(value: FileCategory?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeFileCategory.allocationSize(value)
        }
    }

    override fun write(value: FileCategory?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the tag first keeps the layout in the order that read checks it.
            buf.put(1)
            FfiConverterTypeFileCategory.write(value, buf)
        }
    }
}
