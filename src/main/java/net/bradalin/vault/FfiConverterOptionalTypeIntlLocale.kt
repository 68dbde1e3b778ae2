/*
 * Carries a single optional IntlLocale, as opposed to the optional list of them;
 * FfiConverterTypeIntlLocale handles a present locale.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeIntlLocale: FfiConverterRustBuffer<IntlLocale?> {
    override fun read(buf: ByteBuffer): IntlLocale? {
        // Returns null on a zero tag before any locale bytes are read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeIntlLocale.read(buf)
    }

    override fun allocationSize(value: IntlLocale?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is the locale's own size plus one tag byte.
            return 1UL + FfiConverterTypeIntlLocale.allocationSize(value)
        }
    }

    override fun write(value: IntlLocale?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeIntlLocale.write(value, buf)
        }
    }
}
