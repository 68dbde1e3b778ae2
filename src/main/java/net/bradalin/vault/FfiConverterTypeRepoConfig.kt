/*
 * Converts a RepoConfig to bytes and back as name, location, optional salt and rclone config, in
 * that fixed order, with each field handled by its own converter. read, write and allocationSize
 * must keep this sequence aligned.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoConfig : FfiConverterRustBuffer<RepoConfig> {
    override fun read(buf: ByteBuffer): RepoConfig {
        return RepoConfig(
            name =
                FfiConverterString.read(buf),
            location =
                FfiConverterTypeRemoteFilesLocation.read(buf),
            salt =
                FfiConverterOptionalString.read(buf),
            rcloneConfig =
                FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(
        value: RepoConfig,
    ) = (
        FfiConverterString.allocationSize(value.name) +
            FfiConverterTypeRemoteFilesLocation.allocationSize(value.location) +
            FfiConverterOptionalString.allocationSize(value.salt) +
            FfiConverterString.allocationSize(value.rcloneConfig)
    )

    override fun write(
        value: RepoConfig,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.name, buf)
        FfiConverterTypeRemoteFilesLocation.write(value.location, buf)
        // Salt is the one field passed through the optional-string converter, which matches how
        // read decodes it.
        FfiConverterOptionalString.write(value.salt, buf)
        FfiConverterString.write(value.rcloneConfig, buf)
    }
}
