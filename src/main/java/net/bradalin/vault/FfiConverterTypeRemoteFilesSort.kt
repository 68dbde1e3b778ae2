/*
 * Encodes RemoteFilesSort as its sort field followed by its direction, and hands each one to that
 * enum's own converter.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteFilesSort: FfiConverterRustBuffer<RemoteFilesSort> {
    override fun read(buf: ByteBuffer): RemoteFilesSort {
        // The field is read before the direction to match write.
        return RemoteFilesSort(
            FfiConverterTypeRemoteFilesSortField.read(buf),
            FfiConverterTypeSortDirection.read(buf),
        )
    }

    override fun allocationSize(value: RemoteFilesSort): ULong {
        return (
            FfiConverterTypeRemoteFilesSortField.allocationSize(value.`field`) +
            FfiConverterTypeSortDirection.allocationSize(value.`direction`)
        )
    }

    override fun write(value: RemoteFilesSort, buf: ByteBuffer) {
        FfiConverterTypeRemoteFilesSortField.write(value.`field`, buf)
        FfiConverterTypeSortDirection.write(value.`direction`, buf)
    }
}
