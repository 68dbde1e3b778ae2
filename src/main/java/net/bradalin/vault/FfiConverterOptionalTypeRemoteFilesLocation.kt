/*
 * Lets a RemoteFilesLocation be absent in a buffer; a present one goes through
 * FfiConverterTypeRemoteFilesLocation.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRemoteFilesLocation: FfiConverterRustBuffer<RemoteFilesLocation?> {
    override fun read(buf: ByteBuffer): RemoteFilesLocation? {
        // Zero reads as no location; any other tag value reads one.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRemoteFilesLocation.read(buf)
    }

    override fun allocationSize(value: RemoteFilesLocation?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRemoteFilesLocation.allocationSize(value)
        }
    }

    override fun write(value: RemoteFilesLocation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag 1 comes before the location, so read can branch before parsing it.
            buf.put(1)
            FfiConverterTypeRemoteFilesLocation.write(value, buf)
        }
    }
}
