/*
 * Converts a Transfer record to and from a ByteBuffer by handing each of its fourteen fields to
 * that field's own converter. read, allocationSize and write all walk the fields in one fixed
 * order, so the byte layout is just the field encodings laid end to end. Nested types such as the
 * transfer type, the icon attributes and the state are encoded by their own converters in turn.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeTransfer: FfiConverterRustBuffer<Transfer> {
    /**
     * Decodes fields strictly in sequence from the buffer's current position. Each read advances
     * that position, so swapping two lines would misread every field after them.
     */
    override fun read(buf: ByteBuffer): Transfer {
        return Transfer(
            id = FfiConverterUInt.read(buf),
            typ = FfiConverterTypeTransferType.read(buf),
            name = FfiConverterString.read(buf),
            fileIconAttrs = FfiConverterTypeFileIconAttrs.read(buf),
            size = FfiConverterOptionalLong.read(buf),
            sizeDisplay = FfiConverterOptionalString.read(buf),
            sizeProgressDisplay = FfiConverterOptionalString.read(buf),
            percentage = FfiConverterOptionalUByte.read(buf),
            transferredBytes = FfiConverterLong.read(buf),
            transferredDisplay = FfiConverterString.read(buf),
            speedDisplay = FfiConverterOptionalString.read(buf),
            state = FfiConverterTypeTransferState.read(buf),
            canRetry = FfiConverterBoolean.read(buf),
            canOpen = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Sums each field's encoded size. Strings and optional fields add whatever their converters
     * report, so the total differs from one transfer to the next.
     */
    override fun allocationSize(value: Transfer) = (
            FfiConverterUInt.allocationSize(value.id)
            + FfiConverterTypeTransferType.allocationSize(value.typ)
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterTypeFileIconAttrs.allocationSize(value.fileIconAttrs)
            + FfiConverterOptionalLong.allocationSize(value.size)
            + FfiConverterOptionalString.allocationSize(value.sizeDisplay)
            + FfiConverterOptionalString.allocationSize(value.sizeProgressDisplay)
            + FfiConverterOptionalUByte.allocationSize(value.percentage)
            + FfiConverterLong.allocationSize(value.transferredBytes)
            + FfiConverterString.allocationSize(value.transferredDisplay)
            + FfiConverterOptionalString.allocationSize(value.speedDisplay)
            + FfiConverterTypeTransferState.allocationSize(value.state)
            + FfiConverterBoolean.allocationSize(value.canRetry)
            + FfiConverterBoolean.allocationSize(value.canOpen)
    )

    override fun write(value: Transfer, buf: ByteBuffer) {
        // Must follow the same field order as read. Nullable fields such as size, percentage and
        // speedDisplay go through optional converters so that null can be encoded.
        FfiConverterUInt.write(value.id, buf)
        FfiConverterTypeTransferType.write(value.typ, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterTypeFileIconAttrs.write(value.fileIconAttrs, buf)
        FfiConverterOptionalLong.write(value.size, buf)
        FfiConverterOptionalString.write(value.sizeDisplay, buf)
        FfiConverterOptionalString.write(value.sizeProgressDisplay, buf)
        FfiConverterOptionalUByte.write(value.percentage, buf)
        FfiConverterLong.write(value.transferredBytes, buf)
        FfiConverterString.write(value.transferredDisplay, buf)
        FfiConverterOptionalString.write(value.speedDisplay, buf)
        FfiConverterTypeTransferState.write(value.state, buf)
        FfiConverterBoolean.write(value.canRetry, buf)
        FfiConverterBoolean.write(value.canOpen, buf)
    }
}
