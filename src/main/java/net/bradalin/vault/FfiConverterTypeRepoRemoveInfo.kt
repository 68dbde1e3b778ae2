/*
 * Serializes a RepoRemoveInfo as its status followed by an optional repo name, handing each field
 * to that field's own converter.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepoRemoveInfo: FfiConverterRustBuffer<RepoRemoveInfo> {
    override fun read(buf: ByteBuffer): RepoRemoveInfo {
        return RepoRemoveInfo(
            FfiConverterTypeStatus.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: RepoRemoveInfo) = (
            FfiConverterTypeStatus.allocationSize(value.status) +
            FfiConverterOptionalString.allocationSize(value.repoName)
    )

    override fun write(value: RepoRemoveInfo, buf: ByteBuffer) {
        // Fields are written in the same order read consumes them, and swapping them would
        // misalign every later read.
        FfiConverterTypeStatus.write(value.status, buf)
        FfiConverterOptionalString.write(value.repoName, buf)
    }
}
