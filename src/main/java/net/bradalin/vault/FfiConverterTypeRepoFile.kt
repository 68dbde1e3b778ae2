/*
 * Serializes RepoFile records to and from a ByteBuffer by handing each of its thirteen fields, in
 * a fixed order, to that field's own converter. The read, allocationSize and write members must
 * list the fields in the same order, because the buffer carries no field names. A reader only
 * knows where a field starts from the fields that came before it.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepoFile: FfiConverterRustBuffer<RepoFile> {
    override fun read(buf: ByteBuffer): RepoFile {
        // Arguments are positional, so each read here must line up with the RepoFile constructor
        // parameter in that place. Swapping two string reads would still compile, yet it would
        // silently mix up values such as id and repoId.
        return RepoFile(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeRepoFileType.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterTypeFileCategory.read(buf),
            FfiConverterTypeFileIconAttrs.read(buf),
        )
    }

    /**
     * The byte count is the sum of every field's own size. It must change in step with any field
     * added to read and write, or a buffer sized from it would be too small for what write puts
     * in.
     */
    override fun allocationSize(value: RepoFile) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.repoId) +
            FfiConverterString.allocationSize(value.encryptedPath) +
            FfiConverterOptionalString.allocationSize(value.decryptedPath) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterOptionalString.allocationSize(value.nameError) +
            FfiConverterOptionalString.allocationSize(value.`ext`) +
            FfiConverterOptionalString.allocationSize(value.contentType) +
            FfiConverterTypeRepoFileType.allocationSize(value.typ) +
            FfiConverterOptionalString.allocationSize(value.sizeDisplay) +
            FfiConverterOptionalLong.allocationSize(value.modified) +
            FfiConverterTypeFileCategory.allocationSize(value.category) +
            FfiConverterTypeFileIconAttrs.allocationSize(value.fileIconAttrs)
    )

    override fun write(value: RepoFile, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterString.write(value.repoId, buf)
            FfiConverterString.write(value.encryptedPath, buf)
            FfiConverterOptionalString.write(value.decryptedPath, buf)
            FfiConverterString.write(value.name, buf)
            FfiConverterOptionalString.write(value.nameError, buf)
            FfiConverterOptionalString.write(value.`ext`, buf)
            FfiConverterOptionalString.write(value.contentType, buf)
            FfiConverterTypeRepoFileType.write(value.typ, buf)
            FfiConverterOptionalString.write(value.sizeDisplay, buf)
            FfiConverterOptionalLong.write(value.modified, buf)
            FfiConverterTypeFileCategory.write(value.category, buf)
            FfiConverterTypeFileIconAttrs.write(value.fileIconAttrs, buf)
    }
}
