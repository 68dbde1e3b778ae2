/*
 * Encodes a List<Transfer> in a RustBuffer by writing a count and then handing each transfer to
 * FfiConverterTypeTransfer, so read and write must keep the same order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * An i32 item count, then the items in order.
 */
public object FfiConverterSequenceTypeTransfer: FfiConverterRustBuffer<List<Transfer>> {
    override fun read(buf: ByteBuffer): List<Transfer> {
        val len = buf.getInt()
        // A zero count returns an empty list without touching further bytes.
        return List<Transfer>(len) {
            FfiConverterTypeTransfer.read(buf)
        }
    }

    override fun allocationSize(value: List<Transfer>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTransfer.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Transfer>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTransfer.write(it, buf)
        }
    }
}
