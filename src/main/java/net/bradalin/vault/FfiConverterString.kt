/*
 * Moves Strings across the FFI as UTF-8, with toUtf8 as the one encoding step shared by lower and
 * write, so both paths reject the same input. lift takes the incoming RustBuffer and frees it,
 * while read only advances the caller's buffer.
 */
package net.bradalin.vault

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * A top-level string crosses as a RustBuffer of its UTF-8 bytes with no length prefix; inside
 * another buffer it is an i32 byte length followed by the bytes.
 */
public object FfiConverterString: FfiConverter<String, RustBuffer.ByValue> {
    // Note: we don't inherit from FfiConverterRustBuffer, because we use a
    // special encoding when lowering/lifting.  We can use `RustBuffer.len` to
    // store our length and avoid writing it out to the buffer.
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()?.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            // Freed in finally, so the native buffer is released even if decoding throws.
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        // Advances buf by len bytes, leaving it at the next field.
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    fun toUtf8(value: String): ByteBuffer {
        // Make sure we don't have invalid UTF-16, check for lone surrogates.
        return Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            // encode throws a CharacterCodingException on malformed input instead of substituting
            // a replacement.
            encode(CharBuffer.wrap(value))
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // Rust owns the buffer it allocated; the bytes are copied into it.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toLong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // We aren't sure exactly how many bytes our string will be once it's UTF-8
    // encoded.  Allocate 3 bytes per UTF-16 code unit which will always be
    // enough.
    override fun allocationSize(value: String): ULong {
        val sizeForLength = 4UL
        // Example: "héllo" is 5 code units and is sized 4 + 15 = 19, though it encodes to only 6
        // bytes.
        val sizeForString = value.length.toULong() * 3UL
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix is the encoded byte count, not value.length.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
