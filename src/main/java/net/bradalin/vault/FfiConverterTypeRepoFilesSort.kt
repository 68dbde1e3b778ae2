/*
 * Converts RepoFilesSort as two back-to-back enum values, field and then direction, each handled
 * by its own converter. allocationSize adds their two sizes. read must take field before direction
 * because write emits them in that order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoFilesSort : FfiConverterRustBuffer<RepoFilesSort> {
    override fun read(buf: ByteBuffer): RepoFilesSort {
        return RepoFilesSort(
            FfiConverterTypeRepoFilesSortField.read(buf),
            FfiConverterTypeSortDirection.read(buf)
        )
    }

    override fun allocationSize(value: RepoFilesSort): ULong = (
            FfiConverterTypeRepoFilesSortField.allocationSize(value.field)
            + FfiConverterTypeSortDirection.allocationSize(value.direction)
    )

    override fun write(value: RepoFilesSort, buf: ByteBuffer) {
            FfiConverterTypeRepoFilesSortField.write(value.field, buf)
            FfiConverterTypeSortDirection.write(value.direction, buf)
    }
}
