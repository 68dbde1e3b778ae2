/*
 * Encodes a RepoFilesBrowserItem as its RepoFile followed by a selection flag. Because it reuses
 * FfiConverterTypeRepoFile, an item's layout is the file's layout with the boolean appended.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepoFilesBrowserItem: FfiConverterRustBuffer<RepoFilesBrowserItem> {
    override fun read(buf: ByteBuffer): RepoFilesBrowserItem {
        return RepoFilesBrowserItem(
            FfiConverterTypeRepoFile.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: RepoFilesBrowserItem) = (
            FfiConverterTypeRepoFile.allocationSize(value.file) +
            FfiConverterBoolean.allocationSize(value.isSelected)
    )

    override fun write(value: RepoFilesBrowserItem, buf: ByteBuffer) {
            FfiConverterTypeRepoFile.write(value.file, buf)
            // The flag is written after the file, matching read's order.
            FfiConverterBoolean.write(value.isSelected, buf)
    }
}
