/*
 * JNA mapping of a native call status: a byte code, then an error buffer, read through three
 * predicates and built by create.
 */
package net.bradalin.vault

import com.sun.jna.Structure

@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField
    var code: Byte = 0

    @JvmField
    var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    /**
     * A zero code means success; the error and panic checks compare against named constants.
     */
    fun isSuccess(): Boolean = code == 0.toByte()

    fun isError(): Boolean = code == UNIFFI_CALL_ERROR

    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        fun create(
            code: Byte,
            errorBuf: RustBuffer.ByValue,
        ): UniffiRustCallStatus.ByValue =
            UniffiRustCallStatus.ByValue().apply {
                this.code = code
                this.error_buf = errorBuf
            }
    }
}
