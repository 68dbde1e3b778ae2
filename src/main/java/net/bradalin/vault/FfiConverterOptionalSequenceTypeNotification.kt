/*
 * Makes a list of Notification nullable as one unit; FfiConverterSequenceTypeNotification handles
 * the elements, and no list is written when the value is null.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalSequenceTypeNotification: FfiConverterRustBuffer<List<Notification>?> {
    override fun read(buf: ByteBuffer): List<Notification>? {
        // Reading stops after the tag when the tag is zero.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeNotification.read(buf)
    }

    override fun allocationSize(value: List<Notification>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is the tag byte plus whatever the list converter reports.
            return 1UL + FfiConverterSequenceTypeNotification.allocationSize(value)
        }
    }

    override fun write(value: List<Notification>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeNotification.write(value, buf)
        }
    }
}
