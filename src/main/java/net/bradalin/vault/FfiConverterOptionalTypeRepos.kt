/*
 * Handles an optional Repos in a buffer, passing a present value to FfiConverterTypeRepos after
 * the tag byte.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRepos: FfiConverterRustBuffer<Repos?> {
    override fun read(buf: ByteBuffer): Repos? {
        // A zero tag yields null; any other tag reads the Repos value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRepos.read(buf)
    }

    override fun allocationSize(value: Repos?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRepos.allocationSize(value)
        }
    }

    override fun write(value: Repos?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag 1 goes first, matching the order read expects.
            buf.put(1)
            FfiConverterTypeRepos.write(value, buf)
        }
    }
}
