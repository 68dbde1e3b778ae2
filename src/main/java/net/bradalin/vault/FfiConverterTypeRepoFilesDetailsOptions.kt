/*
 * Carries RepoFilesDetailsOptions as two fields in a fixed order: the loadContent filter, then
 * autosaveIntervalMs as an unsigned integer. read, allocationSize and write each handle them in
 * that order, so the bytes stay aligned.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoFilesDetailsOptions : FfiConverterRustBuffer<RepoFilesDetailsOptions> {
    override fun read(buf: ByteBuffer): RepoFilesDetailsOptions {
        return RepoFilesDetailsOptions(
            FfiConverterTypeFilesFilter.read(buf),
                FfiConverterUInt.read(buf)
        )
    }

    override fun allocationSize(value: RepoFilesDetailsOptions): ULong = (
            FfiConverterTypeFilesFilter.allocationSize(value.loadContent)
                + FfiConverterUInt.allocationSize(value.autosaveIntervalMs)
    )

    override fun write(value: RepoFilesDetailsOptions, buf: ByteBuffer) {
            FfiConverterTypeFilesFilter.write(value.loadContent, buf)
                FfiConverterUInt.write(value.autosaveIntervalMs, buf)
    }
}
