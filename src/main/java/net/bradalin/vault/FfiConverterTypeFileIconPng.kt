/*
 * Serializes a FileIconPng record to and from a byte buffer as three fields in a fixed order: the
 * PNG bytes, then width, then height as unsigned ints.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeFileIconPng : FfiConverterRustBuffer<FileIconPng> {
    override fun read(buf: ByteBuffer): FileIconPng {
        return FileIconPng(
            FfiConverterByteArray.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    /**
     * Adds the three field sizes, one for each of the three writes below, so the same field
     * converters size and write the record.
     */
    override fun allocationSize(value: FileIconPng): ULong {
        return (
                FfiConverterByteArray.allocationSize(value.png) +
                        FfiConverterUInt.allocationSize(value.width) +
                        FfiConverterUInt.allocationSize(value.height)
                )
    }

    override fun write(value: FileIconPng, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.png, buf)
        FfiConverterUInt.write(value.width, buf)
        FfiConverterUInt.write(value.height, buf)
    }
}
