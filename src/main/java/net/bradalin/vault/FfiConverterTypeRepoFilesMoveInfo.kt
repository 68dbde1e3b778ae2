/*
 * Converts RepoFilesMoveInfo by writing repoId, srcFilesCount, mode, the destination path chain
 * and canMove one after another. read takes them back in the same order into the constructor's
 * positional parameters. allocationSize sums the same five field sizes, so a buffer can be sized
 * before write runs.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoFilesMoveInfo : FfiConverterRustBuffer<RepoFilesMoveInfo> {
    override fun read(buf: ByteBuffer): RepoFilesMoveInfo {
        // mode is decoded by FfiConverterTypeRepoFilesMoveMode. A bad stored value there throws
        // before the path chain and canMove are read, so no RepoFilesMoveInfo is built.
        return RepoFilesMoveInfo(
            FfiConverterString.read(buf),
                FfiConverterUInt.read(buf),
                FfiConverterTypeRepoFilesMoveMode.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf)
        )
    }

    override fun allocationSize(value: RepoFilesMoveInfo): ULong = (
            FfiConverterString.allocationSize(value.repoId)
                + FfiConverterUInt.allocationSize(value.srcFilesCount)
                + FfiConverterTypeRepoFilesMoveMode.allocationSize(value.mode)
                + FfiConverterSequenceString.allocationSize(value.encryptedDestPathChain)
            + FfiConverterBoolean.allocationSize(value.canMove)
    )

    override fun write(value: RepoFilesMoveInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.repoId, buf)
                FfiConverterUInt.write(value.srcFilesCount, buf)
                FfiConverterTypeRepoFilesMoveMode.write(value.mode, buf)
        FfiConverterSequenceString.write(value.encryptedDestPathChain, buf)
        FfiConverterBoolean.write(value.canMove, buf)
    }
}
