/*
 * Encodes a List<Repo> in a RustBuffer as a count followed by each repo through
 * FfiConverterTypeRepo, with read and write walking the list in the same order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * An i32 item count, then the items in order.
 */
public object FfiConverterSequenceTypeRepo: FfiConverterRustBuffer<List<Repo>> {
    override fun read(buf: ByteBuffer): List<Repo> {
        val len = buf.getInt()
        return List<Repo>(len) {
            FfiConverterTypeRepo.read(buf)
        }
    }

    override fun allocationSize(value: List<Repo>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRepo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Repo>, buf: ByteBuffer) {
        // An empty list writes only the four count bytes.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRepo.write(it, buf)
        }
    }
}
