/*
 * Encodes a RepoUnlockMode as a four-byte Int equal to its ordinal plus one, and reads it back the
 * same way.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepoUnlockMode: FfiConverterRustBuffer<RepoUnlockMode> {
    override fun read(buf: ByteBuffer) =
            try {
                RepoUnlockMode.values()[buf.getInt() - 1]
            } catch (e: IndexOutOfBoundsException) {
                throw RuntimeException("invalid enum value, something is very wrong!!", e)
            }

    override fun allocationSize(value: RepoUnlockMode) = 4UL

    override fun write(value: RepoUnlockMode, buf: ByteBuffer) {
        // The first constant is written as 1, so a zero Int never names a valid mode.
        buf.putInt(value.ordinal + 1)
    }
}
