/*
 * Encodes a nullable TransfersSummary in a RustBuffer, and FfiConverterTypeTransfersSummary
 * handles the value after the tag byte.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeTransfersSummary: FfiConverterRustBuffer<TransfersSummary?> {
    override fun read(buf: ByteBuffer): TransfersSummary? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTransfersSummary.read(buf)
    }

    override fun allocationSize(value: TransfersSummary?): ULong {
        // Null costs only the tag byte; a present value costs that byte plus the summary's own
        // size.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTransfersSummary.allocationSize(value)
        }
    }

    override fun write(value: TransfersSummary?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes first, so read can branch before touching the value bytes.
            buf.put(1)
            FfiConverterTypeTransfersSummary.write(value, buf)
        }
    }
}
