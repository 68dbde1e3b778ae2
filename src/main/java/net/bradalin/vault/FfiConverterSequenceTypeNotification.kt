/*
 * Encodes a List<Notification> in a RustBuffer and delegates each element to
 * FfiConverterTypeNotification. Elements sit in the buffer in list order, so read returns them as
 * they were written.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * An i32 item count, then the items in order.
 */
public object FfiConverterSequenceTypeNotification: FfiConverterRustBuffer<List<Notification>> {
    override fun read(buf: ByteBuffer): List<Notification> {
        // The count is read first and decides how many items List consumes from the buffer.
        val len = buf.getInt()
        return List<Notification>(len) {
            FfiConverterTypeNotification.read(buf)
        }
    }

    override fun allocationSize(value: List<Notification>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeNotification.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Notification>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeNotification.write(it, buf)
        }
    }
}
