/*
 * Encodes one RemoteFilesBrowserItem as eight consecutive fields: id, optional mountId and path,
 * name, item type, optional size text, optional modified value and a selected flag. The same field
 * order runs through read, allocationSize and write. The item type is handed to its own converter.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteFilesBrowserItem: FfiConverterRustBuffer<RemoteFilesBrowserItem> {
    override fun read(buf: ByteBuffer): RemoteFilesBrowserItem {
        // Arguments follow the write order. mountId and path are adjacent optional strings, so
        // swapping them would not fail but would return wrong values.
        return RemoteFilesBrowserItem(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeRemoteFilesBrowserItemType.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Sum of the per-field sizes, matching write field for field.
     */
    override fun allocationSize(value: RemoteFilesBrowserItem): ULong {
        return (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterOptionalString.allocationSize(value.`mountId`) +
            FfiConverterOptionalString.allocationSize(value.`path`) +
            FfiConverterString.allocationSize(value.`name`) +
            FfiConverterTypeRemoteFilesBrowserItemType.allocationSize(value.`typ`) +
            FfiConverterOptionalString.allocationSize(value.`sizeDisplay`) +
            FfiConverterOptionalLong.allocationSize(value.`modified`) +
            FfiConverterBoolean.allocationSize(value.`isSelected`)
        )
    }

    override fun write(value: RemoteFilesBrowserItem, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterOptionalString.write(value.`mountId`, buf)
        FfiConverterOptionalString.write(value.`path`, buf)
        FfiConverterString.write(value.`name`, buf)
        FfiConverterTypeRemoteFilesBrowserItemType.write(value.`typ`, buf)
        FfiConverterOptionalString.write(value.`sizeDisplay`, buf)
        FfiConverterOptionalLong.write(value.`modified`, buf)
        FfiConverterBoolean.write(value.`isSelected`, buf)
    }
}
