/*
 * Serializes Version as four optional strings in a fixed order: revision, revision URL, release,
 * release URL. All four share one converter, so swapping two lines in read or write would not fail
 * but would silently exchange fields.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeVersion: FfiConverterRustBuffer<Version> {
    override fun read(buf: ByteBuffer): Version {
        return Version(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Sized field by field, in the same order as write.
     */
    override fun allocationSize(value: Version) = (
            FfiConverterOptionalString.allocationSize(value.`gitRevision`)
            + FfiConverterOptionalString.allocationSize(value.`gitRevisionUrl`)
            + FfiConverterOptionalString.allocationSize(value.`gitRelease`)
            + FfiConverterOptionalString.allocationSize(value.`gitReleaseUrl`)
    )

    override fun write(value: Version, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.`gitRevision`, buf)
            FfiConverterOptionalString.write(value.`gitRevisionUrl`, buf)
            FfiConverterOptionalString.write(value.`gitRelease`, buf)
            FfiConverterOptionalString.write(value.`gitReleaseUrl`, buf)
    }
}
