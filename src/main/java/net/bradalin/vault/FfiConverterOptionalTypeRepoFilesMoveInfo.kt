/*
 * Handles an optional RepoFilesMoveInfo in a buffer, passing a present value to
 * FfiConverterTypeRepoFilesMoveInfo.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRepoFilesMoveInfo: FfiConverterRustBuffer<RepoFilesMoveInfo?> {
    override fun read(buf: ByteBuffer): RepoFilesMoveInfo? {
        // A zero tag gives null; any other tag reads the move info.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRepoFilesMoveInfo.read(buf)
    }

    override fun allocationSize(value: RepoFilesMoveInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus the move info's own size.
            return 1UL + FfiConverterTypeRepoFilesMoveInfo.allocationSize(value)
        }
    }

    override fun write(value: RepoFilesMoveInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // The tag comes before the fields, in the order read uses.
            FfiConverterTypeRepoFilesMoveInfo.write(value, buf)
        }
    }
}
