/*
 * Handles an optional RepoInfo in a buffer; FfiConverterTypeRepoInfo handles the record when it is
 * present.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRepoInfo: FfiConverterRustBuffer<RepoInfo?> {
    override fun read(buf: ByteBuffer): RepoInfo? {
        // Any nonzero tag counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRepoInfo.read(buf)
    }

    override fun allocationSize(value: RepoInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is one tag byte plus the record's size, so null is one byte.
            return 1UL + FfiConverterTypeRepoInfo.allocationSize(value)
        }
    }

    override fun write(value: RepoInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag 1 first, then the record.
            buf.put(1)
            FfiConverterTypeRepoInfo.write(value, buf)
        }
    }
}
