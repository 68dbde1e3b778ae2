/*
 * Converts a RepoUnlockInfo to and from a buffer as a status followed by an optional repo name,
 * each handled by its field converter.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepoUnlockInfo: FfiConverterRustBuffer<RepoUnlockInfo> {
    override fun read(buf: ByteBuffer): RepoUnlockInfo {
        return RepoUnlockInfo(
            FfiConverterTypeStatus.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The total is the sum of both field sizes, so it matches the bytes write emits.
     */
    override fun allocationSize(value: RepoUnlockInfo) = (
            FfiConverterTypeStatus.allocationSize(value.status) +
            FfiConverterOptionalString.allocationSize(value.repoName)
    )

    override fun write(value: RepoUnlockInfo, buf: ByteBuffer) {
        FfiConverterTypeStatus.write(value.status, buf)
        FfiConverterOptionalString.write(value.repoName, buf)
    }
}
