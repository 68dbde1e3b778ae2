package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * Serializes RemoteFilesBrowserBreadcrumb in the same field order as RemoteFilesBreadcrumb, but
 * mountId and path go through FfiConverterOptionalString, so they may be null. read, write and
 * allocationSize must agree on that order and on which fields are optional, since the buffer is
 * decoded purely by position.
 */
public object FfiConverterTypeRemoteFilesBrowserBreadcrumb : FfiConverterRustBuffer<RemoteFilesBrowserBreadcrumb>{
    override fun read(buf: ByteBuffer): RemoteFilesBrowserBreadcrumb {
        return RemoteFilesBrowserBreadcrumb(
            id = FfiConverterString.read(buf),
            mountId = FfiConverterOptionalString.read(buf),
            path = FfiConverterOptionalString.read(buf),
            name = FfiConverterString.read(buf),
            last = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The optional fields are sized with the optional converter, matching how write encodes them.
     */
    override fun allocationSize(value: RemoteFilesBrowserBreadcrumb) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterOptionalString.allocationSize(value.mountId) +
            FfiConverterOptionalString.allocationSize(value.path) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterBoolean.allocationSize(value.last)
    )

    override fun write(value: RemoteFilesBrowserBreadcrumb, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalString.write(value.mountId, buf)
        FfiConverterOptionalString.write(value.path, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.last, buf)
    }
}
