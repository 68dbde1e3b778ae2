/*
 * Converts RemoteFilesLocation as a required mountId string followed by a required path string.
 * read, allocationSize and write all use that order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteFilesLocation: FfiConverterRustBuffer<RemoteFilesLocation> {
    override fun read(buf: ByteBuffer): RemoteFilesLocation {
        // Both fields are plain strings, so swapping their order would still decode but would put
        // the path into mountId.
        return RemoteFilesLocation(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RemoteFilesLocation): ULong {
        return (
            FfiConverterString.allocationSize(value.`mountId`) +
            FfiConverterString.allocationSize(value.`path`)
        )
    }

    override fun write(value: RemoteFilesLocation, buf: ByteBuffer) {
        FfiConverterString.write(value.`mountId`, buf)
        FfiConverterString.write(value.`path`, buf)
    }
}
