/*
 * The error type of FakeRemote calls: the companion ErrorHandler lifts the native error buffer
 * into either Err, which carries a reason, or NotImplemented.
 */
package net.bradalin.vault

public sealed class FakeRemoteException: Exception() {
    public class Err(
        public val `reason`: kotlin.String
    ) : FakeRemoteException() {
        /**
         * Example: a reason of x gives the message reason=x.
         */
        override val message
            get() = "reason=${ `reason` }"
    }

    public class NotImplemented : FakeRemoteException() {
        override val message
            get() = ""
    }

    public companion object ErrorHandler : UniffiRustCallStatusErrorHandler<FakeRemoteException> {
        override fun lift(error_buf: RustBuffer.ByValue): FakeRemoteException = FfiConverterTypeFakeRemoteError.lift(error_buf)
    }
}
