/*
 * Turns a failed call's error buffer into an error value E.
 */
package net.bradalin.vault

interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}
