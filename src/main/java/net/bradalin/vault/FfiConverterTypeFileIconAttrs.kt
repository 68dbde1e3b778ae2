/*
 * Serializes FileIconAttrs as a 4-byte category followed by ten boolean flags, with no field names
 * in the buffer. read, allocationSize and write must list the fields in the same order. The ten
 * flags share one type, so a misordered flag decodes without error but lands in the wrong field.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeFileIconAttrs : FfiConverterRustBuffer<FileIconAttrs> {
    override fun read(buf: ByteBuffer): FileIconAttrs {
        // The category comes first, then the flags in constructor order: isDl, isUl,
        // isDownloadTransfer, isUploadTransfer, isExport, isImport, isAndroid, isIos, isVaultRepo,
        // isError.
        return FileIconAttrs(
                FfiConverterTypeFileCategory.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is 4 bytes for the category plus whatever FfiConverterBoolean reports for each of
     * the ten flags.
     */
    override fun allocationSize(value: FileIconAttrs) = (
            FfiConverterTypeFileCategory.allocationSize(value.`category`) +
            FfiConverterBoolean.allocationSize(value.`isDl`) +
            FfiConverterBoolean.allocationSize(value.`isUl`) +
            FfiConverterBoolean.allocationSize(value.`isDownloadTransfer`) +
            FfiConverterBoolean.allocationSize(value.`isUploadTransfer`) +
            FfiConverterBoolean.allocationSize(value.`isExport`) +
            FfiConverterBoolean.allocationSize(value.`isImport`) +
            FfiConverterBoolean.allocationSize(value.`isAndroid`) +
            FfiConverterBoolean.allocationSize(value.`isIos`) +
            FfiConverterBoolean.allocationSize(value.`isVaultRepo`) +
            FfiConverterBoolean.allocationSize(value.`isError`)
    )

    /**
     * The write order here must match the argument order in read exactly. Swapping two adjacent
     * flag writes would flip their meanings on the receiving side without any error.
     */
    override fun write(value: FileIconAttrs, buf: ByteBuffer) {
            FfiConverterTypeFileCategory.write(value.`category`, buf)
            FfiConverterBoolean.write(value.`isDl`, buf)
            FfiConverterBoolean.write(value.`isUl`, buf)
            FfiConverterBoolean.write(value.`isDownloadTransfer`, buf)
            FfiConverterBoolean.write(value.`isUploadTransfer`, buf)
            FfiConverterBoolean.write(value.`isExport`, buf)
            FfiConverterBoolean.write(value.`isImport`, buf)
            FfiConverterBoolean.write(value.`isAndroid`, buf)
            FfiConverterBoolean.write(value.`isIos`, buf)
            FfiConverterBoolean.write(value.`isVaultRepo`, buf)
            FfiConverterBoolean.write(value.`isError`, buf)
    }
}
