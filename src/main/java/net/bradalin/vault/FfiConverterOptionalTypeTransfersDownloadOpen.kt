/*
 * Encodes a nullable TransfersDownloadOpen for RustBuffer transport and delegates present values
 * to FfiConverterTypeTransfersDownloadOpen. write and read must consume the same bytes in the same
 * order, so a write followed by a read at the same position yields the same value.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeTransfersDownloadOpen: FfiConverterRustBuffer<TransfersDownloadOpen?> {
    override fun read(buf: ByteBuffer): TransfersDownloadOpen? {
        // The tag byte is consumed even when null is returned.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTransfersDownloadOpen.read(buf)
    }

    override fun allocationSize(value: TransfersDownloadOpen?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTransfersDownloadOpen.allocationSize(value)
        }
    }

    override fun write(value: TransfersDownloadOpen?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTransfersDownloadOpen.write(value, buf)
        }
    }
}
