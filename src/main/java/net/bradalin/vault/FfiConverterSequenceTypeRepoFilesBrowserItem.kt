/*
 * Encodes a List<RepoFilesBrowserItem> in a RustBuffer by writing the count and then each item
 * through FfiConverterTypeRepoFilesBrowserItem. read rebuilds the list by consuming the items in
 * that order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * An i32 item count, then the items in order.
 */
public object FfiConverterSequenceTypeRepoFilesBrowserItem: FfiConverterRustBuffer<List<RepoFilesBrowserItem>> {
    override fun read(buf: ByteBuffer): List<RepoFilesBrowserItem> {
        val len = buf.getInt()
        return List<RepoFilesBrowserItem>(len) {
            FfiConverterTypeRepoFilesBrowserItem.read(buf)
        }
    }

    override fun allocationSize(value: List<RepoFilesBrowserItem>): ULong {
        val sizeForLength = 4UL
        // Sizing mirrors write: 4 bytes for the count plus each item's own size.
        val sizeForItems = value.map { FfiConverterTypeRepoFilesBrowserItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RepoFilesBrowserItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRepoFilesBrowserItem.write(it, buf)
        }
    }
}
