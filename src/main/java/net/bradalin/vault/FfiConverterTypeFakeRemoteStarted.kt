/*
 * Serializes FakeRemoteStarted as two strings, httpUrl followed by httpsUrl. Both fields have the
 * same type, so if the order in read and write fell out of step, nothing would fail; the two URLs
 * would simply swap.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeFakeRemoteStarted : FfiConverterRustBuffer<FakeRemoteStarted> {
    override fun read(buf: ByteBuffer): FakeRemoteStarted {
        // The first string read becomes httpUrl and the second becomes httpsUrl, matching the
        // write order below.
        return FakeRemoteStarted(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: FakeRemoteStarted) = (
            FfiConverterString.allocationSize(value.`httpUrl`) +
            FfiConverterString.allocationSize(value.`httpsUrl`)
    )

    override fun write(value: FakeRemoteStarted, buf: ByteBuffer) {
            FfiConverterString.write(value.`httpUrl`, buf)
            FfiConverterString.write(value.`httpsUrl`, buf)
    }
}
