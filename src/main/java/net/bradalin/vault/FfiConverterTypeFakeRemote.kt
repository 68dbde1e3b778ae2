/*
 * Passes a FakeRemote across the boundary as a 64-bit handle. lower clones the object's handle and
 * lift wraps a received handle in a new FakeRemote. read and write store that handle as 8 bytes.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeFakeRemote: FfiConverter<FakeRemote, Long> {
    override fun lift(value: Long): FakeRemote {
        return FakeRemote(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): FakeRemote {
        return lift(buf.getLong())
    }

    override fun lower(value: FakeRemote): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: FakeRemote) = 8UL

    override fun write(value: FakeRemote, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
