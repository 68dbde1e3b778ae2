/*
 * Encodes a List<RemoteFilesBreadcrumb> in a RustBuffer as a count and then each breadcrumb
 * through FfiConverterTypeRemoteFilesBreadcrumb, keeping list order so read rebuilds the same
 * sequence.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * An i32 item count, then the items in order.
 */
public object FfiConverterSequenceTypeRemoteFilesBreadcrumb: FfiConverterRustBuffer<List<RemoteFilesBreadcrumb>> {
    override fun read(buf: ByteBuffer): List<RemoteFilesBreadcrumb> {
        val len = buf.getInt()
        return List<RemoteFilesBreadcrumb>(len) {
            FfiConverterTypeRemoteFilesBreadcrumb.read(buf)
        }
    }

    override fun allocationSize(value: List<RemoteFilesBreadcrumb>): ULong {
        val sizeForLength = 4UL
        // Each breadcrumb is sized separately, so the total is 4 plus the sum of their individual
        // sizes.
        val sizeForItems = value.map { FfiConverterTypeRemoteFilesBreadcrumb.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RemoteFilesBreadcrumb>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRemoteFilesBreadcrumb.write(it, buf)
        }
    }
}
