package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * Serializes RemoteFilesBreadcrumb as four strings (id, mountId, path, name) followed by the
 * boolean last. All three methods must list the fields in the same order, because the buffer holds
 * only values back to back and read assigns them purely by position.
 */
public object FfiConverterTypeRemoteFilesBreadcrumb : FfiConverterRustBuffer<RemoteFilesBreadcrumb>{
    override fun read(buf: ByteBuffer): RemoteFilesBreadcrumb {
        return RemoteFilesBreadcrumb(
            id = FfiConverterString.read(buf),
            mountId = FfiConverterString.read(buf),
            path = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
            last = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: RemoteFilesBreadcrumb) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.mountId) +
            FfiConverterString.allocationSize(value.path) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterBoolean.allocationSize(value.last)
    )

    /**
     * Swapping any two string writes here would still decode without error but put values into the
     * wrong fields.
     */
    override fun write(value: RemoteFilesBreadcrumb, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.mountId, buf)
        FfiConverterString.write(value.path, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.last, buf)
    }
}
