/*
 * Encodes a List<FileCategory> in a RustBuffer by writing the count with putInt and then each
 * category through FfiConverterTypeFileCategory. read reverses this item by item in the same
 * order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * An i32 item count, then the items in order.
 */
public object FfiConverterSequenceTypeFileCategory: FfiConverterRustBuffer<List<FileCategory>> {
    override fun read(buf: ByteBuffer): List<FileCategory> {
        val len = buf.getInt()
        // A zero count returns an empty list and reads nothing more.
        return List<FileCategory>(len) {
            FfiConverterTypeFileCategory.read(buf)
        }
    }

    override fun allocationSize(value: List<FileCategory>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFileCategory.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FileCategory>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeFileCategory.write(it, buf)
        }
    }
}
