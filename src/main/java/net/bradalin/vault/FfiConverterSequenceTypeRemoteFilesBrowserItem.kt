/*
 * Encodes a List<RemoteFilesBrowserItem> in a RustBuffer by writing the item count as an Int and
 * then each item through FfiConverterTypeRemoteFilesBrowserItem in list order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * An i32 item count, then the items in order.
 */
public object FfiConverterSequenceTypeRemoteFilesBrowserItem: FfiConverterRustBuffer<List<RemoteFilesBrowserItem>> {
    override fun read(buf: ByteBuffer): List<RemoteFilesBrowserItem> {
        val len = buf.getInt()
        // List calls this initializer once per index in ascending order, so items are read from
        // the buffer one after another.
        return List<RemoteFilesBrowserItem>(len) {
            FfiConverterTypeRemoteFilesBrowserItem.read(buf)
        }
    }

    override fun allocationSize(value: List<RemoteFilesBrowserItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRemoteFilesBrowserItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RemoteFilesBrowserItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRemoteFilesBrowserItem.write(it, buf)
        }
    }
}
