/*
 * Handles an optional SortDirection in a buffer, so the absence of a direction is distinct from
 * every SortDirection value; FfiConverterTypeSortDirection handles a present one.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeSortDirection: FfiConverterRustBuffer<SortDirection?> {
    override fun read(buf: ByteBuffer): SortDirection? {
        // A zero tag means no direction; any other tag reads one.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSortDirection.read(buf)
    }

    override fun allocationSize(value: SortDirection?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus the direction's own size.
            return 1UL + FfiConverterTypeSortDirection.allocationSize(value)
        }
    }

    override fun write(value: SortDirection?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSortDirection.write(value, buf)
        }
    }
}
