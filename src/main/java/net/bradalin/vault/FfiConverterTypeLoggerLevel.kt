/*
 * Converts LoggerLevel to and from a 4-byte int that holds the constant's ordinal plus one.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeLoggerLevel : FfiConverterRustBuffer<LoggerLevel> {
    override fun read(buf: ByteBuffer) = try {
        // A wire value of 0, a negative value, or one past the last constant indexes outside the
        // array and is rethrown below.
        LoggerLevel.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: LoggerLevel) = 4UL

    override fun write(value: LoggerLevel, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
