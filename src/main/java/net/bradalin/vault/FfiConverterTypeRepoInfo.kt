/*
 * Converts RepoInfo as a Status followed by an optional Repo, and reads, sizes and writes them in
 * that order. The size varies with the value, because the optional Repo's size comes from
 * value.repo whether it is present or absent.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoInfo : FfiConverterRustBuffer<RepoInfo> {
    override fun read(buf: ByteBuffer): RepoInfo {
        return RepoInfo(
            FfiConverterTypeStatus.read(buf),
                FfiConverterOptionalTypeRepo.read(buf)
        )
    }

    override fun allocationSize(value: RepoInfo): ULong = (
            FfiConverterTypeStatus.allocationSize(value.status)
                + FfiConverterOptionalTypeRepo.allocationSize(value.repo)
    )

    override fun write(value: RepoInfo, buf: ByteBuffer) {
            FfiConverterTypeStatus.write(value.status, buf)
                FfiConverterOptionalTypeRepo.write(value.repo, buf)
    }
}
