/*
 * Serializes the two-case IntlChangeLocaleStrategy as a 4-byte tag followed by that case's
 * payload: tag 1 is Exact with one locale string, and tag 2 is Lookup with a sequence of locale
 * strings. Read switches on the tag, allocationSize adds the 4 tag bytes to the payload size, and
 * write puts the tag before the payload, so all three must agree on the numbering.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeIntlChangeLocaleStrategy : FfiConverterRustBuffer<IntlChangeLocaleStrategy> {
    override fun read(buf: ByteBuffer): IntlChangeLocaleStrategy {
        // Any tag other than 1 or 2 matches no case and throws.
        return when (buf.getInt()) {
            1 ->
                IntlChangeLocaleStrategy.Exact(
                    FfiConverterString.read(buf),
                )
            2 ->
                IntlChangeLocaleStrategy.Lookup(
                    FfiConverterSequenceString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: IntlChangeLocaleStrategy) =
        when (value) {
            is IntlChangeLocaleStrategy.Exact ->
                (
                        4UL +
                                FfiConverterString.allocationSize(value.locale)
                        )
            is IntlChangeLocaleStrategy.Lookup ->
                (
                        4UL +
                                FfiConverterSequenceString.allocationSize(value.locales)
                        )
        }

    override fun write(
        value: IntlChangeLocaleStrategy,
        buf: ByteBuffer,
    ) {
        when (value) {
            is IntlChangeLocaleStrategy.Exact -> {
                buf.putInt(1)
                FfiConverterString.write(value.locale, buf)
            }
            is IntlChangeLocaleStrategy.Lookup -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.locales, buf)
            }
        }
    }
}
