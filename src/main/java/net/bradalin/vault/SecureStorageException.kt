/*
 * Sealed exception with one variant that carries a reason string and shows it as its message; the
 * ErrorHandler companion rebuilds the exception from an error RustBuffer.
 */
package net.bradalin.vault

public sealed class SecureStorageException: Exception() {
    // Each variant is a nested class
    public class StorageException(
        public val `reason`: kotlin.String
    ) : SecureStorageException() {
        override val message
            get() = "reason=${ `reason` }"
    }
    

    public companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SecureStorageException> {
        /**
         * Decoding of the buffer's contents is left entirely to
         * FfiConverterTypeSecureStorageError.
         */
        override fun lift(error_buf: RustBuffer.ByValue): SecureStorageException = FfiConverterTypeSecureStorageError.lift(error_buf)
    }
}
