/*
 * Serializes Repos as a status followed by a sequence of repos, delegating to the status and
 * sequence converters in that fixed order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepos: FfiConverterRustBuffer<Repos> {
    override fun read(buf: ByteBuffer): Repos {
        return Repos(
            FfiConverterTypeStatus.read(buf),
            FfiConverterSequenceTypeRepo.read(buf),
        )
    }

    override fun allocationSize(value: Repos) = (
            FfiConverterTypeStatus.allocationSize(value.status) +
            FfiConverterSequenceTypeRepo.allocationSize(value.repos)
    )

    override fun write(value: Repos, buf: ByteBuffer) {
        FfiConverterTypeStatus.write(value.status, buf)
        // The sequence goes after the status, which is the layout read expects.
        FfiConverterSequenceTypeRepo.write(value.repos, buf)
    }
}
