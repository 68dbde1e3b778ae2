/*
 * Converts a RepoCreated as its repo id string followed by its nested RepoConfig, with the config
 * handled by that type's converter. read and write both keep the id first.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoCreated : FfiConverterRustBuffer<RepoCreated> {
    override fun read(buf: ByteBuffer): RepoCreated {
        return RepoCreated(
            repoId =
                FfiConverterString.read(buf),
            config =
                FfiConverterTypeRepoConfig.read(buf),
        )
    }

    /**
     * The size is the id's size plus the full size of the nested config.
     */
    override fun allocationSize(
        value: RepoCreated,
    ) = (
        FfiConverterString.allocationSize(value.repoId) +
            FfiConverterTypeRepoConfig.allocationSize(value.config)
    )

    override fun write(
        value: RepoCreated,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.repoId, buf)
        FfiConverterTypeRepoConfig.write(value.config, buf)
    }
}
