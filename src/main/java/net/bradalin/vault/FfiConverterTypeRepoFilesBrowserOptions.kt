/*
 * selectName is the only field of RepoFilesBrowserOptions, so read, size and write each make one
 * call to the optional-string converter. A null name passes through that same converter.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepoFilesBrowserOptions: FfiConverterRustBuffer<RepoFilesBrowserOptions> {
    override fun read(buf: ByteBuffer): RepoFilesBrowserOptions {
        return RepoFilesBrowserOptions(
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: RepoFilesBrowserOptions) = (
            FfiConverterOptionalString.allocationSize(value.selectName)
    )

    override fun write(value: RepoFilesBrowserOptions, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.selectName, buf)
    }
}
