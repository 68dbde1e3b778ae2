/*
 * Serializes RepoUnlockOptions, whose only field is its mode, so its encoding and size are exactly
 * those of RepoUnlockMode.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepoUnlockOptions: FfiConverterRustBuffer<RepoUnlockOptions> {
    override fun read(buf: ByteBuffer): RepoUnlockOptions {
        return RepoUnlockOptions(
            FfiConverterTypeRepoUnlockMode.read(buf),
        )
    }

    /**
     * Always four bytes, since the mode converter reports a fixed size.
     */
    override fun allocationSize(value: RepoUnlockOptions) = (
            FfiConverterTypeRepoUnlockMode.allocationSize(value.mode)
    )

    override fun write(value: RepoUnlockOptions, buf: ByteBuffer) {
        FfiConverterTypeRepoUnlockMode.write(value.mode, buf)
    }
}
