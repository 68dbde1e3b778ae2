/*
 * Handles an optional RepoRemoveInfo in a buffer; FfiConverterTypeRepoRemoveInfo reads and writes
 * a present value.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRepoRemoveInfo: FfiConverterRustBuffer<RepoRemoveInfo?> {
    override fun read(buf: ByteBuffer): RepoRemoveInfo? {
        // A zero tag returns null and reads nothing more.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRepoRemoveInfo.read(buf)
    }

    override fun allocationSize(value: RepoRemoveInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The tag byte adds one to the info's own size.
            return 1UL + FfiConverterTypeRepoRemoveInfo.allocationSize(value)
        }
    }

    override fun write(value: RepoRemoveInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The presence tag goes first, so read can branch on it.
            buf.put(1)
            FfiConverterTypeRepoRemoveInfo.write(value, buf)
        }
    }
}
