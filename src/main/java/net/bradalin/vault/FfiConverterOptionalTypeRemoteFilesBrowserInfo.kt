/*
 * Makes RemoteFilesBrowserInfo optional in a buffer: null writes only the tag, and
 * FfiConverterTypeRemoteFilesBrowserInfo writes a present value right after it.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRemoteFilesBrowserInfo: FfiConverterRustBuffer<RemoteFilesBrowserInfo?> {
    override fun read(buf: ByteBuffer): RemoteFilesBrowserInfo? {
        // Any nonzero tag leads to reading the full info record.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRemoteFilesBrowserInfo.read(buf)
    }

    override fun allocationSize(value: RemoteFilesBrowserInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra byte is the tag, and it is counted only once.
            return 1UL + FfiConverterTypeRemoteFilesBrowserInfo.allocationSize(value)
        }
    }

    override fun write(value: RemoteFilesBrowserInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRemoteFilesBrowserInfo.write(value, buf)
        }
    }
}
