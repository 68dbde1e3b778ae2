/*
 * Handles an optional RepoUnlockInfo in a buffer, with FfiConverterTypeRepoUnlockInfo handling a
 * present value after the tag.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRepoUnlockInfo: FfiConverterRustBuffer<RepoUnlockInfo?> {
    override fun read(buf: ByteBuffer): RepoUnlockInfo? {
        // Any tag other than zero is read as a present value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRepoUnlockInfo.read(buf)
    }

    override fun allocationSize(value: RepoUnlockInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null costs one byte; a value costs its own size plus one.
            return 1UL + FfiConverterTypeRepoUnlockInfo.allocationSize(value)
        }
    }

    override fun write(value: RepoUnlockInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRepoUnlockInfo.write(value, buf)
        }
    }
}
