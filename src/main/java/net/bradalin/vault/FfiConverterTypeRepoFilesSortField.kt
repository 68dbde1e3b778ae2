/*
 * Stores each RepoFilesSortField as a 4-byte, one-based ordinal.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoFilesSortField: FfiConverterRustBuffer<RepoFilesSortField> {
    override fun read(buf: ByteBuffer) = try {
        // For example, the first entry is written as 1, and reading 1 gives values()[0]. Reading 0
        // or too large a value throws.
        RepoFilesSortField.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RepoFilesSortField) = 4UL

    override fun write(value: RepoFilesSortField, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
