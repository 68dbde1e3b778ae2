package net.bradalin.vault

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

// This is a helper for safely working with byte buffers returned from the Rust code.
// A rust-owned buffer is represented by its capacity, its current length, and a
// pointer to the underlying data.
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    // Note: `capacity` and `len` are actually `ULong` values, but JNA has no
    // concept of unsigned, so we just pretend they're signed.
    @JvmField
    var capacity: Long = 0L
    @JvmField
    var len: Long = 0L
    @JvmField
    var data: Pointer? = null

    companion object {
        /**
         * Allocates size bytes on the Rust side; a null data pointer is rejected even when the
         * call status reports success.
         */
        internal fun alloc(size: Long = 0): net.bradalin.vault.RustBuffer.ByValue {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.ffi_vault_mobile_rustbuffer_alloc(size, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            if (value.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size.toULong()})")
            }
            return value
        }

        /**
         * Wraps the given pointer without allocating or copying.
         */
        internal fun create(capacity: Long, len: Long, data: Pointer?): net.bradalin.vault.RustBuffer.ByValue =
            net.bradalin.vault.RustBuffer.ByValue().also {
                it.capacity = capacity
                it.len = len
                it.data = data
            }

        /**
         * Returns the buffer to Rust for release, so its data pointer must not be read afterwards.
         */
        internal fun free(buf: net.bradalin.vault.RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_vault_mobile_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Copies only the fields, so both structures then share one data pointer and only one of them
     * may be freed.
     */
    internal fun setValue(other: net.bradalin.vault.RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    /**
     * Null when data is null. Only the first len bytes are visible, with capacity ignored, and
     * multi-byte reads are big-endian.
     */
    fun asByteBuffer(): ByteBuffer? =
        this.data?.getByteBuffer(0, len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }

    class ByValue: net.bradalin.vault.RustBuffer(), Structure.ByValue

    class ByReference: net.bradalin.vault.RustBuffer(), Structure.ByReference
}
