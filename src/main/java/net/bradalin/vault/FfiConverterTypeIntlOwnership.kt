/*
 * Serializes IntlOwnership as a 4-byte tag. Tag 1 is Core, followed by its preferred locale
 * strings, and tag 2 is External, which has no payload. Read, allocationSize and write share this
 * numbering.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeIntlOwnership : FfiConverterRustBuffer<IntlOwnership> {
    override fun read(buf: ByteBuffer): IntlOwnership {
        return when (buf.getInt()) {
            1 ->
                IntlOwnership.Core(
                    FfiConverterSequenceString.read(buf),
                )
            // External carries no data, so nothing past the tag is read.
            2 -> IntlOwnership.External
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * External needs only the 4 tag bytes. Core needs 4 plus whatever the sequence converter
     * reports for its locales.
     */
    override fun allocationSize(value: IntlOwnership) =
        when (value) {
            is IntlOwnership.Core ->
                (
                        4UL +
                                FfiConverterSequenceString.allocationSize(value.preferredLocales)
                        )
            is IntlOwnership.External -> 4UL
        }

    override fun write(
        value: IntlOwnership,
        buf: ByteBuffer,
    ) {
        when (value) {
            is IntlOwnership.Core -> {
                buf.putInt(1)
                FfiConverterSequenceString.write(value.preferredLocales, buf)
            }
            is IntlOwnership.External -> {
                buf.putInt(2)
            }
        }
    }
}
