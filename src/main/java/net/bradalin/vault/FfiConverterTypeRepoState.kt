/*
 * Encodes a RepoState as a four-byte Int holding its ordinal plus one.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepoState: FfiConverterRustBuffer<RepoState> {
    override fun read(buf: ByteBuffer) =
            try {
                // Tag 1 maps to index 0, while a tag of 0 or one beyond the constant count throws
                // and is rewrapped.
                RepoState.values()[buf.getInt() - 1]
            } catch (e: IndexOutOfBoundsException) {
                throw RuntimeException("invalid enum value, something is very wrong!!", e)
            }

    override fun allocationSize(value: RepoState) = 4UL

    override fun write(value: RepoState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
