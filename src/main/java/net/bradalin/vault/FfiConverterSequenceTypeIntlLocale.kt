/*
 * Encodes a List<IntlLocale> in a RustBuffer: write puts the count and then each locale through
 * FfiConverterTypeIntlLocale, and read rebuilds the list in that same order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * An i32 item count, then the items in order.
 */
public object FfiConverterSequenceTypeIntlLocale: FfiConverterRustBuffer<List<IntlLocale>> {
    override fun read(buf: ByteBuffer): List<IntlLocale> {
        val len = buf.getInt()
        return List<IntlLocale>(len) {
            FfiConverterTypeIntlLocale.read(buf)
        }
    }

    override fun allocationSize(value: List<IntlLocale>): ULong {
        val sizeForLength = 4UL
        // An empty list still needs the 4 count bytes.
        val sizeForItems = value.map { FfiConverterTypeIntlLocale.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<IntlLocale>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeIntlLocale.write(it, buf)
        }
    }
}
