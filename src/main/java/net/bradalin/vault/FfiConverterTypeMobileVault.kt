package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * Passes MobileVault across as a Long handle. lower takes the handle from uniffiCloneHandle, and
 * lift wraps a Long in a new MobileVault. read and write move that same handle through a buffer as
 * eight bytes.
 */
public object FfiConverterTypeMobileVault: FfiConverter<MobileVault, Long> {
    override fun lower(value: MobileVault): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): MobileVault {
        return MobileVault(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): MobileVault {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * This fixed size matches the single putLong in write.
     */
    override fun allocationSize(value: MobileVault) = 8UL

    override fun write(value: MobileVault, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
