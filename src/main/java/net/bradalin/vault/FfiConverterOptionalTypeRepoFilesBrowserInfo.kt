/*
 * Handles an optional RepoFilesBrowserInfo in a buffer: it is absent when the tag is zero, and
 * otherwise FfiConverterTypeRepoFilesBrowserInfo reads and writes it.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRepoFilesBrowserInfo: FfiConverterRustBuffer<RepoFilesBrowserInfo?> {
    override fun read(buf: ByteBuffer): RepoFilesBrowserInfo? {
        // Any nonzero tag, not just 1, is taken as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRepoFilesBrowserInfo.read(buf)
    }

    override fun allocationSize(value: RepoFilesBrowserInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size counts the tag whether or not a value follows.
            return 1UL + FfiConverterTypeRepoFilesBrowserInfo.allocationSize(value)
        }
    }

    override fun write(value: RepoFilesBrowserInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRepoFilesBrowserInfo.write(value, buf)
        }
    }
}
