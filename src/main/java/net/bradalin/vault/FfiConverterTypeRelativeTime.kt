package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * Serializes RelativeTime as value, display and the optional nextUpdate, in that order. The buffer
 * carries no field tags, so read must consume fields in exactly the sequence write emits them.
 */
public object FfiConverterTypeRelativeTime : FfiConverterRustBuffer<RelativeTime>{
    override fun read(buf: ByteBuffer): RelativeTime {
        return RelativeTime(
            value = FfiConverterLong.read(buf),
            display = FfiConverterString.read(buf),
            nextUpdate = FfiConverterOptionalLong.read(buf),
        )
    }

    /**
     * nextUpdate is nullable, so its size comes from FfiConverterOptionalLong rather than
     * FfiConverterLong.
     */
    override fun allocationSize(value: RelativeTime) = (
            FfiConverterLong.allocationSize(value.value) +
            FfiConverterString.allocationSize(value.display) +
            FfiConverterOptionalLong.allocationSize(value.nextUpdate)
    )

    override fun write(value: RelativeTime, buf: ByteBuffer) {
        FfiConverterLong.write(value.value, buf)
        FfiConverterString.write(value.display, buf)
        FfiConverterOptionalLong.write(value.nextUpdate, buf)
    }
}
