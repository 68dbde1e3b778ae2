/*
 * Maps RemoteFilesSortField constants to and from a 4-byte Int tag.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteFilesSortField: FfiConverterRustBuffer<RemoteFilesSortField> {
    // Variants are encoded as 1-based ordinals
    override fun read(buf: ByteBuffer) = try {
        // A tag of 2 selects values()[1], the second constant. A tag of 0, or one past the last
        // constant, gives an out-of-range index.
        RemoteFilesSortField.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RemoteFilesSortField) = 4UL

    override fun write(value: RemoteFilesSortField, buf: ByteBuffer) {
        // Inverse of read: the first constant is written as 1.
        buf.putInt(value.ordinal + 1)
    }
}
