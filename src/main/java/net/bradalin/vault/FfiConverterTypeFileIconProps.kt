/*
 * Serializes FileIconProps as its size enum followed by its attrs, with each field handled by its
 * own converter. Read, allocationSize and write must keep this same field order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeFileIconProps : FfiConverterRustBuffer<FileIconProps> {
    override fun read(buf: ByteBuffer): FileIconProps {
        return FileIconProps(
            FfiConverterTypeFileIconSize.read(buf),
            FfiConverterTypeFileIconAttrs.read(buf),
        )
    }

    override fun allocationSize(value: FileIconProps): ULong {
        return (
                FfiConverterTypeFileIconSize.allocationSize(value.size) +
                        FfiConverterTypeFileIconAttrs.allocationSize(value.attrs)
                )
    }

    /**
     * Size goes first because read expects it before attrs.
     */
    override fun write(value: FileIconProps, buf: ByteBuffer) {
        FfiConverterTypeFileIconSize.write(value.size, buf)
        FfiConverterTypeFileIconAttrs.write(value.attrs, buf)
    }
}
