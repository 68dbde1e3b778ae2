/*
 * The two default methods build on read, write and allocationSize, so those three must agree on
 * one layout. write may use at most allocationSize bytes, and read must consume exactly what write
 * put.
 */
package net.bradalin.vault

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Moves values of KotlinType across the boundary as FfiType, either directly (lift/lower) or
 * serialized into a RustBuffer (read/write, sized by allocationSize).
 */
public interface FfiConverter<KotlinType, FfiType> {
    // Convert an FFI type to a Kotlin type
    fun lift(value: FfiType): KotlinType

    // Convert an Kotlin type to an FFI type
    fun lower(value: KotlinType): FfiType

    // Read a Kotlin type from a `ByteBuffer`
    fun read(buf: ByteBuffer): KotlinType

    // Calculate bytes to allocate when creating a `RustBuffer`
    fun allocationSize(value: KotlinType): ULong

    // Write a Kotlin type to a `ByteBuffer`
    fun write(value: KotlinType, buf: ByteBuffer)

    // Lower a value into a `RustBuffer`, allocated on the Rust side, which Rust then owns.
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        // If write puts more bytes than this, the ByteBuffer throws instead of growing.
        val rbuf = RustBuffer.alloc(allocationSize(value).toLong())
        try {
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also {
                // Sets big-endian order, which every multi-byte put in write then follows.
                it.order(ByteOrder.BIG_ENDIAN)
            }
            write(value, bbuf)
            // len records the bytes actually written, which may be fewer than the capacity.
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            // The buffer never reached the caller, so it is freed here before the exception is
            // rethrown.
            RustBuffer.free(rbuf)
            throw e
        }
    }

    // Lift a value from a `RustBuffer` that Rust handed over; the buffer is freed here and every
    // byte of it must have been read.
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // Leftover bytes mean that read and write disagree on the layout.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}
