/*
 * Handles an optional RepoCreateInfo in a buffer; null is written as the tag alone, with no
 * fields, and a present value goes through FfiConverterTypeRepoCreateInfo.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRepoCreateInfo: FfiConverterRustBuffer<RepoCreateInfo?> {
    override fun read(buf: ByteBuffer): RepoCreateInfo? {
        // Any tag byte other than zero means the info follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRepoCreateInfo.read(buf)
    }

    override fun allocationSize(value: RepoCreateInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: null takes 1 byte, and a present value takes its own size plus 1.
            return 1UL + FfiConverterTypeRepoCreateInfo.allocationSize(value)
        }
    }

    override fun write(value: RepoCreateInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRepoCreateInfo.write(value, buf)
        }
    }
}
