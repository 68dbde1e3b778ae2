/*
 * Declares how to lift a RustBuffer error payload into type E.
 */
package net.bradalin.vault

interface CallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E;
}
