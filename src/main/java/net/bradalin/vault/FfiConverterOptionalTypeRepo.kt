/*
 * Handles an optional Repo in a buffer, with FfiConverterTypeRepo doing the work when a repo is
 * present.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A one-byte tag, 0 for null and 1 for a value, then the value itself.
 */
public object FfiConverterOptionalTypeRepo: FfiConverterRustBuffer<Repo?> {
    override fun read(buf: ByteBuffer): Repo? {
        // A zero tag returns null; a nonzero tag reads a Repo.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRepo.read(buf)
    }

    override fun allocationSize(value: Repo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte on top of the repo's own size, so null alone is a single byte.
            return 1UL + FfiConverterTypeRepo.allocationSize(value)
        }
    }

    override fun write(value: Repo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRepo.write(value, buf)
        }
    }
}
