/*
 * Handles an optional RepoFilesDetailsInfo in a buffer; FfiConverterTypeRepoFilesDetailsInfo
 * handles a present record after one tag byte.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRepoFilesDetailsInfo: FfiConverterRustBuffer<RepoFilesDetailsInfo?> {
    override fun read(buf: ByteBuffer): RepoFilesDetailsInfo? {
        // A zero tag means no details, and reading stops there.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRepoFilesDetailsInfo.read(buf)
    }

    override fun allocationSize(value: RepoFilesDetailsInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null needs 1 byte; a record needs 1 more than its own size.
            return 1UL + FfiConverterTypeRepoFilesDetailsInfo.allocationSize(value)
        }
    }

    override fun write(value: RepoFilesDetailsInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // The record is written only after tag 1, matching what read checks first.
            FfiConverterTypeRepoFilesDetailsInfo.write(value, buf)
        }
    }
}
