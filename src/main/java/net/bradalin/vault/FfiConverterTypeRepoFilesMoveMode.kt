/*
 * Encodes a RepoFilesMoveMode as a 4-byte int equal to its ordinal plus one, and decodes it by
 * subtracting one.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoFilesMoveMode: FfiConverterRustBuffer<RepoFilesMoveMode> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 or a value above the entry count indexes outside values(). That failure is
        // rethrown as a RuntimeException.
        RepoFilesMoveMode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RepoFilesMoveMode) = 4UL

    override fun write(value: RepoFilesMoveMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
