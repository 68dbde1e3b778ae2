/*
 * Copies raw bytes after a size prefix; read allocates exactly the prefixed length.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * An i32 length followed by the bytes, both at top level and inside another buffer.
 */
public object FfiConverterByteArray: FfiConverterRustBuffer<ByteArray> {
    override fun read(buf: ByteBuffer): ByteArray {
        val len = buf.getInt()
        // A length larger than the bytes left in the buffer makes get throw.
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr
    }
    override fun allocationSize(value: ByteArray): ULong {
        // Example: a 10-byte array needs 4 + 10 = 14 bytes.
        return 4UL + value.size.toULong()
    }
    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}
