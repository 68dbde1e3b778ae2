/*
 * Converts a TransfersSummary record to and from a ByteBuffer as eleven field encodings laid end
 * to end, each handled by the converter for that field's type. The three counts come first, then
 * the display strings and the percentage, then four flags. read, allocationSize and write all
 * share this order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeTransfersSummary: FfiConverterRustBuffer<TransfersSummary> {
    override fun read(buf: ByteBuffer): TransfersSummary {
        // Each read consumes bytes from the current position, so the argument order here must
        // mirror write exactly.
        return TransfersSummary(
            totalCount = FfiConverterUInt.read(buf),
            doneCount = FfiConverterUInt.read(buf),
            failedCount = FfiConverterUInt.read(buf),
            sizeProgressDisplay = FfiConverterString.read(buf),
            percentage = FfiConverterUByte.read(buf),
            remainingTimeDisplay = FfiConverterString.read(buf),
            speedDisplay = FfiConverterString.read(buf),
            isTransferring = FfiConverterBoolean.read(buf),
            isAllDone = FfiConverterBoolean.read(buf),
            canRetryAll = FfiConverterBoolean.read(buf),
            canAbortAll = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The counts, the percentage and the flags add fixed sizes, while the three strings add their
     * converters' lengths, so the total varies with the text.
     */
    override fun allocationSize(value: TransfersSummary) = (
            FfiConverterUInt.allocationSize(value.totalCount)
            + FfiConverterUInt.allocationSize(value.doneCount)
            + FfiConverterUInt.allocationSize(value.failedCount)
            + FfiConverterString.allocationSize(value.sizeProgressDisplay)
            + FfiConverterUByte.allocationSize(value.percentage)
            + FfiConverterString.allocationSize(value.remainingTimeDisplay)
            + FfiConverterString.allocationSize(value.speedDisplay)
            + FfiConverterBoolean.allocationSize(value.isTransferring)
            + FfiConverterBoolean.allocationSize(value.isAllDone)
            + FfiConverterBoolean.allocationSize(value.canRetryAll)
            + FfiConverterBoolean.allocationSize(value.canAbortAll)
    )

    override fun write(value: TransfersSummary, buf: ByteBuffer) {
        // Unlike in Transfer, the percentage and every string here use non-optional converters, so
        // none of them may be null.
        FfiConverterUInt.write(value.totalCount, buf)
        FfiConverterUInt.write(value.doneCount, buf)
        FfiConverterUInt.write(value.failedCount, buf)
        FfiConverterString.write(value.sizeProgressDisplay, buf)
        FfiConverterUByte.write(value.percentage, buf)
        FfiConverterString.write(value.remainingTimeDisplay, buf)
        FfiConverterString.write(value.speedDisplay, buf)
        FfiConverterBoolean.write(value.isTransferring, buf)
        FfiConverterBoolean.write(value.isAllDone, buf)
        FfiConverterBoolean.write(value.canRetryAll, buf)
        FfiConverterBoolean.write(value.canAbortAll, buf)
    }
}
