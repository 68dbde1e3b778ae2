/*
 * Serializes a LocalFile record as eight fields written back to back: id, name, optional ext,
 * type, size display string, optional modified value, category and icon attrs. Each field has its
 * own converter. Read, allocationSize and write walk the fields in the same order because the
 * buffer holds no field names or offsets.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeLocalFile : FfiConverterRustBuffer<LocalFile> {
    override fun read(buf: ByteBuffer): LocalFile {
        // The arguments are positional, so this order must match both the LocalFile constructor
        // and write below. Swapping the two leading strings would silently exchange id and name.
        return LocalFile(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeLocalFileType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterTypeFileCategory.read(buf),
            FfiConverterTypeFileIconAttrs.read(buf),
        )
    }

    override fun allocationSize(value: LocalFile): ULong {
        return (
                FfiConverterString.allocationSize(value.id) +
                        FfiConverterString.allocationSize(value.name) +
                        FfiConverterOptionalString.allocationSize(value.ext) +
                        FfiConverterTypeLocalFileType.allocationSize(value.typ) +
                        FfiConverterString.allocationSize(value.sizeDisplay) +
                        FfiConverterOptionalLong.allocationSize(value.modified) +
                        FfiConverterTypeFileCategory.allocationSize(value.category) +
                        FfiConverterTypeFileIconAttrs.allocationSize(value.fileIconAttrs)
                )
    }

    override fun write(value: LocalFile, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalString.write(value.ext, buf)
        FfiConverterTypeLocalFileType.write(value.typ, buf)
        FfiConverterString.write(value.sizeDisplay, buf)
        FfiConverterOptionalLong.write(value.modified, buf)
        FfiConverterTypeFileCategory.write(value.category, buf)
        FfiConverterTypeFileIconAttrs.write(value.fileIconAttrs, buf)
    }
}
