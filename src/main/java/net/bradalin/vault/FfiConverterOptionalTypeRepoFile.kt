/*
 * Handles an optional RepoFile in a buffer; FfiConverterTypeRepoFile reads and writes a present
 * file after the tag.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRepoFile: FfiConverterRustBuffer<RepoFile?> {
    override fun read(buf: ByteBuffer): RepoFile? {
        // A zero tag returns null without reading any file fields.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRepoFile.read(buf)
    }

    override fun allocationSize(value: RepoFile?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRepoFile.allocationSize(value)
        }
    }

    override fun write(value: RepoFile?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // Tag 1 marks presence, and the file's fields follow at once.
            FfiConverterTypeRepoFile.write(value, buf)
        }
    }
}
