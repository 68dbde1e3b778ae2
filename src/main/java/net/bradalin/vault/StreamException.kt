/*
 * Sealed exception with three variants: IoException shows its reason as its message, while
 * NotRetriable and NotOpenable carry no data. The ErrorHandler companion lifts an error RustBuffer
 * into a variant through FfiConverterTypeStreamError.
 */
package net.bradalin.vault

public sealed class StreamException: Exception() {
    // Each variant is a nested class
    public class IoException(
        public val `reason`: kotlin.String
    ) : StreamException() {
        override val message
            get() = "reason=${ `reason` }"
    }
    
    public class NotRetriable : StreamException() {
        /**
         * The message is overridden to an empty string, so it is never null.
         */
        override val message
            get() = ""
    }
    
    public class NotOpenable : StreamException() {
        override val message
            get() = ""
    }
    

    public companion object ErrorHandler : UniffiRustCallStatusErrorHandler<StreamException> {
        override fun lift(error_buf: RustBuffer.ByValue): StreamException = FfiConverterTypeStreamError.lift(error_buf)
    }
}
