/*
 * Serializes a FilesFilter as a sequence of file categories followed by a sequence of extension
 * strings. Both go through sequence converters and must be read in the order they were written.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeFilesFilter : FfiConverterRustBuffer<FilesFilter> {
    override fun read(buf: ByteBuffer): FilesFilter {
        return FilesFilter(
            FfiConverterSequenceTypeFileCategory.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    /**
     * The total is just the two sequence sizes added, because no extra header is written for the
     * record itself.
     */
    override fun allocationSize(value: FilesFilter): ULong {
        return (
                FfiConverterSequenceTypeFileCategory.allocationSize(value.categories) +
                        FfiConverterSequenceString.allocationSize(value.exts)
                )
    }

    override fun write(value: FilesFilter, buf: ByteBuffer) {
        FfiConverterSequenceTypeFileCategory.write(value.categories, buf)
        FfiConverterSequenceString.write(value.exts, buf)
    }
}
