/*
 * Lets a whole list of IntlLocale be absent, which is not the same as an empty list: an empty list
 * is still tagged present and written by FfiConverterSequenceTypeIntlLocale.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalSequenceTypeIntlLocale: FfiConverterRustBuffer<List<IntlLocale>?> {
    override fun read(buf: ByteBuffer): List<IntlLocale>? {
        // Any nonzero tag means a list follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeIntlLocale.read(buf)
    }

    override fun allocationSize(value: List<IntlLocale>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeIntlLocale.allocationSize(value)
        }
    }

    override fun write(value: List<IntlLocale>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag is written before the list, so read can branch on it first.
            buf.put(1)
            FfiConverterSequenceTypeIntlLocale.write(value, buf)
        }
    }
}
