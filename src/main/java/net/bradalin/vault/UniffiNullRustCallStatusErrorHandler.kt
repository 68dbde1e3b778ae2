/*
 * Error handler that frees the native error buffer unread and reports a fixed InternalException
 * instead.
 */
package net.bradalin.vault

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
