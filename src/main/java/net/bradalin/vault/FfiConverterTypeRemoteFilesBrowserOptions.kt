/*
 * Reads and writes RemoteFilesBrowserOptions as an optional selectName string followed by the
 * onlyHostedDevices flag.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteFilesBrowserOptions: FfiConverterRustBuffer<RemoteFilesBrowserOptions> {
    override fun read(buf: ByteBuffer): RemoteFilesBrowserOptions {
        // Fields come back in the order write puts them: the string first, then the flag.
        return RemoteFilesBrowserOptions(
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: RemoteFilesBrowserOptions): ULong {
        // The size is the optional string's encoded size plus the flag's.
        return (
            FfiConverterOptionalString.allocationSize(value.`selectName`) +
            FfiConverterBoolean.allocationSize(value.`onlyHostedDevices`)
        )
    }

    override fun write(value: RemoteFilesBrowserOptions, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`selectName`, buf)
        FfiConverterBoolean.write(value.`onlyHostedDevices`, buf)
    }
}
