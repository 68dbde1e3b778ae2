package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * Serializes Notification as its id followed by its message. read, write and allocationSize all
 * walk the fields in that same order.
 */
public object FfiConverterTypeNotification : FfiConverterRustBuffer<Notification>{
    override fun read(buf: ByteBuffer): Notification {
        return Notification(
            id = FfiConverterUInt.read(buf),
            message = FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of each field's encoded size, matching the two writes below.
     */
    override fun allocationSize(value: Notification) = (
            FfiConverterUInt.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.message)
    )

    override fun write(value: Notification, buf: ByteBuffer) {
        FfiConverterUInt.write(value.id, buf)
        FfiConverterString.write(value.message, buf)
    }
}
