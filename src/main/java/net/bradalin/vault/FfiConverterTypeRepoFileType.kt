/*
 * Encodes RepoFileType as a four-byte int that holds its ordinal plus one.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepoFileType: FfiConverterRustBuffer<RepoFileType> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 maps to values()[0]; a stored 0 or an int that is too large throws.
        RepoFileType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RepoFileType) = 4uL

    override fun write(value: RepoFileType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
