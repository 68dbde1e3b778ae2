package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepoFilesBrowserSource : FfiConverterRustBuffer<RepoFilesBrowserSource>{
    override fun read(buf: ByteBuffer): RepoFilesBrowserSource {
        // The leading Int picks the variant: 1 is Storage with repoId then encryptedPath, and 2 is
        // Recent with repoId. Any other tag throws before its fields are read.
        return when(buf.getInt()) {
            1 -> RepoFilesBrowserSource.Storage(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            2 -> RepoFilesBrowserSource.Recent(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is 4 bytes for the variant tag plus the fields. For example, Recent needs 4 plus
     * the encoded size of repoId.
     */
    override fun allocationSize(value: RepoFilesBrowserSource) = when(value) {
        is RepoFilesBrowserSource.Storage -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4uL
                + FfiConverterString.allocationSize(value.repoId)
                + FfiConverterString.allocationSize(value.encryptedPath)
            )
        }
        is RepoFilesBrowserSource.Recent -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4uL
                + FfiConverterString.allocationSize(value.repoId)
            )
        }
    }

    override fun write(value: RepoFilesBrowserSource, buf: ByteBuffer) {
        when(value) {
            is RepoFilesBrowserSource.Storage -> {
                // These tags must match the numbers read expects. Renumbering one side alone makes
                // the other side decode the wrong variant.
                buf.putInt(1)
                FfiConverterString.write(value.repoId, buf)
                FfiConverterString.write(value.encryptedPath, buf)
                Unit
            }
            is RepoFilesBrowserSource.Recent -> {
                buf.putInt(2)
                FfiConverterString.write(value.repoId, buf)
                Unit
            }
        }
    }
}
