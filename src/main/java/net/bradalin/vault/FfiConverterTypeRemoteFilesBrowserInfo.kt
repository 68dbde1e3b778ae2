/*
 * Converts a RemoteFilesBrowserInfo record to and from a ByteBuffer by handing each field, in a
 * fixed order, to the converter for its type. The fields are optional strings, a selection
 * summary, a sort, a status, two counts with display strings, a flag and a list of items. read,
 * allocationSize and write list the fields in the same order. That shared order is the whole
 * layout, since no field carries a name or tag.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteFilesBrowserInfo: FfiConverterRustBuffer<RemoteFilesBrowserInfo> {
    override fun read(buf: ByteBuffer): RemoteFilesBrowserInfo {
        // Constructor arguments are read by position, so they must stay in the order write uses.
        // Swapping two optional strings would quietly exchange mountId and path, and reordering
        // fields of different types would misread every byte that follows.
        return RemoteFilesBrowserInfo(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeSelectionSummary.read(buf),
            FfiConverterTypeRemoteFilesSort.read(buf),
            FfiConverterTypeStatus.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceTypeRemoteFilesBrowserItem.read(buf),
        )
    }

    override fun allocationSize(value: RemoteFilesBrowserInfo): ULong {
        // Byte count of the encoded record, the sum of each field's own size. It must cover
        // exactly the fields that write emits.
        return (
            FfiConverterOptionalString.allocationSize(value.`mountId`) +
            FfiConverterOptionalString.allocationSize(value.`path`) +
            FfiConverterTypeSelectionSummary.allocationSize(value.`selectionSummary`) +
            FfiConverterTypeRemoteFilesSort.allocationSize(value.`sort`) +
            FfiConverterTypeStatus.allocationSize(value.`status`) +
            FfiConverterOptionalString.allocationSize(value.`error`) +
            FfiConverterOptionalString.allocationSize(value.`title`) +
            FfiConverterUInt.allocationSize(value.`totalCount`) +
            FfiConverterString.allocationSize(value.`totalSizeDisplay`) +
            FfiConverterUInt.allocationSize(value.`selectedCount`) +
            FfiConverterString.allocationSize(value.`selectedSizeDisplay`) +
            FfiConverterBoolean.allocationSize(value.`canCreateDir`) +
            FfiConverterSequenceTypeRemoteFilesBrowserItem.allocationSize(value.`items`)
        )
    }

    override fun write(value: RemoteFilesBrowserInfo, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`mountId`, buf)
        FfiConverterOptionalString.write(value.`path`, buf)
        FfiConverterTypeSelectionSummary.write(value.`selectionSummary`, buf)
        FfiConverterTypeRemoteFilesSort.write(value.`sort`, buf)
        FfiConverterTypeStatus.write(value.`status`, buf)
        FfiConverterOptionalString.write(value.`error`, buf)
        FfiConverterOptionalString.write(value.`title`, buf)
        FfiConverterUInt.write(value.`totalCount`, buf)
        FfiConverterString.write(value.`totalSizeDisplay`, buf)
        FfiConverterUInt.write(value.`selectedCount`, buf)
        FfiConverterString.write(value.`selectedSizeDisplay`, buf)
        FfiConverterBoolean.write(value.`canCreateDir`, buf)
        FfiConverterSequenceTypeRemoteFilesBrowserItem.write(value.`items`, buf)
    }
}
