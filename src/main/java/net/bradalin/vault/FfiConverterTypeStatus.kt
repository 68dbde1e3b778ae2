package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeStatus : FfiConverterRustBuffer<Status> {
    /**
     * Reads a 4-byte variant tag, then that variant's fields in the order write emits them. Tags
     * start at 1, and any other value throws.
     */
    override fun read(buf: ByteBuffer): Status {
        
            return when(buf.getInt()) {
            1 -> Status.Initial
            2 -> Status.Loading(
                FfiConverterBoolean.read(buf),
                )
            3 -> Status.Loaded
            4 -> Status.Err(
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * Must equal the bytes write produces for the same value. For example, Initial and Loaded each
     * need exactly 4 bytes.
     */
    override fun allocationSize(value: Status) = when(value) {
        is Status.Initial -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is Status.Loading -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterBoolean.allocationSize(value.loaded)
            )
        is Status.Loaded -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is Status.Err -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.error)
            + FfiConverterBoolean.allocationSize(value.loaded)
            )
    }

    override fun write(value: Status, buf: ByteBuffer) {
        when(value) {
            is Status.Initial -> {
                buf.putInt(1)
                Unit
            }
            is Status.Loading -> {
                buf.putInt(2)
                FfiConverterBoolean.write(value.loaded, buf)
                Unit
            }
            is Status.Loaded -> {
                buf.putInt(3)
                Unit
            }
            is Status.Err -> {
                // Err writes error before loaded, and read takes them in the same order, so
                // swapping either side misaligns the buffer.
                buf.putInt(4)
                FfiConverterString.write(value.error, buf)
                FfiConverterBoolean.write(value.loaded, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if the match is not exhaustive */ }
    }
}
