/*
 * Serializes an IntlLocale as two strings back to back, the locale first and the name second, with
 * no tag or count in front.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeIntlLocale : FfiConverterRustBuffer<IntlLocale> {
    override fun read(buf: ByteBuffer): IntlLocale {
        return IntlLocale(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of both string sizes.
     */
    override fun allocationSize(value: IntlLocale): ULong {
        return (
                FfiConverterString.allocationSize(value.locale) +
                        FfiConverterString.allocationSize(value.name)
                )
    }

    override fun write(value: IntlLocale, buf: ByteBuffer) {
        FfiConverterString.write(value.locale, buf)
        FfiConverterString.write(value.name, buf)
    }
}
