package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeStreamError : FfiConverterRustBuffer<StreamException> {
    /**
     * Tag 1 carries a reason string, while tags 2 and 3 carry nothing. Unknown tags throw instead
     * of yielding a default error.
     */
    override fun read(buf: ByteBuffer): StreamException {
        

        return when(buf.getInt()) {
            1 -> StreamException.IoException(
                FfiConverterString.read(buf)
                )
            
            2 -> StreamException.NotRetriable()
            
            3 -> StreamException.NotOpenable()
            
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * IoException needs its 4-byte tag plus the size of its reason string.
     */
    override fun allocationSize(value: StreamException) = when(value) {
        is StreamException.IoException -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.reason)
            )
        is StreamException.NotRetriable -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is StreamException.NotOpenable -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
    }

    /**
     * Tag numbers must stay in step with read. NotRetriable and NotOpenable write only their tag.
     */
    override fun write(value: StreamException, buf: ByteBuffer) {
        when(value) {
            is StreamException.IoException -> {
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is StreamException.NotRetriable -> {
                buf.putInt(2)
                Unit
            }
            is StreamException.NotOpenable -> {
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if the match is not exhaustive */ }
    }

}
