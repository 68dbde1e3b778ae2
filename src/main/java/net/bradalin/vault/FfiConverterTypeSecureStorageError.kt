/*
 * Maps SecureStorageException to a buffer as an Int variant tag followed by that variant's fields.
 * StorageException, the only variant handled, uses tag 1 and carries a reason string.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeSecureStorageError : FfiConverterRustBuffer<SecureStorageException> {
    override fun read(buf: ByteBuffer): SecureStorageException {
        
        // Any tag other than 1 is rejected with a RuntimeException rather than being matched to a
        // variant.
        return when(buf.getInt()) {
            1 -> SecureStorageException.StorageException(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Four bytes for the tag plus the encoded reason.
     */
    override fun allocationSize(value: SecureStorageException) = when(value) {
        is SecureStorageException.StorageException -> (
                4UL + FfiConverterString.allocationSize(value.reason)
        )
    }

    override fun write(value: SecureStorageException, buf: ByteBuffer) {
        when(value) {
            is SecureStorageException.StorageException -> {
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
