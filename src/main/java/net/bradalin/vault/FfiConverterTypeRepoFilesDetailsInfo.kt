/*
 * Converts RepoFilesDetailsInfo to and from a flat byte buffer by handing each field, in one fixed
 * order, to that field's own converter. read rebuilds the record from the buffer, allocationSize
 * adds up the bytes every field will take, and write appends the fields. The three methods must
 * list the same fields in the same order, because read takes values back purely by position.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * Holds no state, so the single object instance can serve every call for this type.
 */
public object FfiConverterTypeRepoFilesDetailsInfo : FfiConverterRustBuffer<RepoFilesDetailsInfo> {
    override fun read(buf: ByteBuffer): RepoFilesDetailsInfo {
        // Arguments are positional: the nth value read fills the nth constructor parameter. That
        // is why this list must follow both the constructor's parameter order and write's order.
        // For example, the first Boolean read is the tenth value, and write fills that slot from
        // fileExists. Each read advances buf's position, so this must start exactly where the
        // record begins.
        return RepoFilesDetailsInfo(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeStatus.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeFileCategory.read(buf),
            FfiConverterOptionalLong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeStatus.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterTypeStatus.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
                FfiConverterTypeStatus.read(buf),
                FfiConverterBoolean.read(buf)
        )
    }

    /**
     * The total is the sum of each field's own size, matched field for field with write, so a
     * buffer can be sized before writing. Optional and sequence sizes come from the actual value,
     * for example whether repoId is null.
     */
    override fun allocationSize(value: RepoFilesDetailsInfo): ULong = (
            FfiConverterOptionalString.allocationSize(value.repoId)
            + FfiConverterOptionalString.allocationSize(value.encryptedParentPath)
            + FfiConverterSequenceString.allocationSize(value.encryptedParentPathChain)
            + FfiConverterOptionalString.allocationSize(value.encryptedPath)
            + FfiConverterTypeStatus.allocationSize(value.status)
            + FfiConverterOptionalString.allocationSize(value.fileName)
            + FfiConverterOptionalString.allocationSize(value.fileExt)
            + FfiConverterOptionalTypeFileCategory.allocationSize(value.fileCategory)
            + FfiConverterOptionalLong.allocationSize(value.fileModified)
            + FfiConverterBoolean.allocationSize(value.fileExists)
            + FfiConverterTypeStatus.allocationSize(value.contentStatus)
            + FfiConverterOptionalUInt.allocationSize(value.transferId)
            + FfiConverterTypeStatus.allocationSize(value.saveStatus)
            + FfiConverterOptionalString.allocationSize(value.error)
            + FfiConverterBoolean.allocationSize(value.isEditing)
            + FfiConverterBoolean.allocationSize(value.isDirty)
            + FfiConverterBoolean.allocationSize(value.shouldDestroy)
            + FfiConverterBoolean.allocationSize(value.canSave)
            + FfiConverterBoolean.allocationSize(value.canDownload)
            + FfiConverterBoolean.allocationSize(value.canCopy)
            + FfiConverterBoolean.allocationSize(value.canMove)
            + FfiConverterBoolean.allocationSize(value.canDelete)
                + FfiConverterTypeStatus.allocationSize(value.repoStatus)
                + FfiConverterBoolean.allocationSize(value.isLocked)
    )

    /**
     * Four fields share the Status converter (status, contentStatus, saveStatus, repoStatus), and
     * ten share the Boolean converter. Swapping two of the same kind here would still compile and
     * decode without error, but each value would land in the wrong field.
     */
    override fun write(value: RepoFilesDetailsInfo, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.repoId, buf)
        FfiConverterOptionalString.write(value.encryptedParentPath, buf)
        FfiConverterSequenceString.write(value.encryptedParentPathChain, buf)
        FfiConverterOptionalString.write(value.encryptedPath, buf)
        FfiConverterTypeStatus.write(value.status, buf)
        FfiConverterOptionalString.write(value.fileName, buf)
        FfiConverterOptionalString.write(value.fileExt, buf)
        FfiConverterOptionalTypeFileCategory.write(value.fileCategory, buf)
        FfiConverterOptionalLong.write(value.fileModified, buf)
        FfiConverterBoolean.write(value.fileExists, buf)
        FfiConverterTypeStatus.write(value.contentStatus, buf)
        FfiConverterOptionalUInt.write(value.transferId, buf)
        FfiConverterTypeStatus.write(value.saveStatus, buf)
        FfiConverterOptionalString.write(value.error, buf)
        FfiConverterBoolean.write(value.isEditing, buf)
        FfiConverterBoolean.write(value.isDirty, buf)
        FfiConverterBoolean.write(value.shouldDestroy, buf)
        FfiConverterBoolean.write(value.canSave, buf)
        FfiConverterBoolean.write(value.canDownload, buf)
        FfiConverterBoolean.write(value.canCopy, buf)
        FfiConverterBoolean.write(value.canMove, buf)
        FfiConverterBoolean.write(value.canDelete, buf)
        // repoStatus and isLocked come after the run of eight Booleans, so read must also take a
        // Status and then a Boolean at that point.
        FfiConverterTypeStatus.write(value.repoStatus, buf)
        FfiConverterBoolean.write(value.isLocked, buf)
    }
}
