/*
 * Moves RepoFilesBrowserInfo state, fourteen fields in all, through a ByteBuffer by calling each
 * field's converter in one fixed order. The fields include nested types such as the item sequence,
 * the sort and the selection summary. read builds the object from positional constructor
 * arguments, allocationSize sums the field sizes, and write emits the fields. All three must agree
 * on the order and the converter for each field, since nothing in the buffer marks where one field
 * ends.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

object FfiConverterTypeRepoFilesBrowserInfo: FfiConverterRustBuffer<RepoFilesBrowserInfo> {
    override fun read(buf: ByteBuffer): RepoFilesBrowserInfo {
        // Status is read twice, first for status and later for repoStatus. UInt and String pairs
        // then alternate for the total and selected counts and sizes, so only their position tells
        // them apart.
        return RepoFilesBrowserInfo(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeSelectionSummary.read(buf),
            FfiConverterTypeRepoFilesSort.read(buf),
            FfiConverterTypeStatus.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeRepoFilesBrowserItem.read(buf),
            FfiConverterTypeStatus.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * This must name the same fourteen fields, with the same converters, as read and write.
     * Otherwise a buffer sized from it will not match the bytes that write produces.
     */
    override fun allocationSize(value: RepoFilesBrowserInfo) = (
            FfiConverterOptionalString.allocationSize(value.repoId) +
            FfiConverterOptionalString.allocationSize(value.encryptedPath) +
            FfiConverterTypeSelectionSummary.allocationSize(value.selectionSummary) +
            FfiConverterTypeRepoFilesSort.allocationSize(value.sort) +
            FfiConverterTypeStatus.allocationSize(value.status) +
            FfiConverterOptionalString.allocationSize(value.error) +
            FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterUInt.allocationSize(value.totalCount) +
            FfiConverterString.allocationSize(value.totalSizeDisplay) +
            FfiConverterUInt.allocationSize(value.selectedCount) +
            FfiConverterString.allocationSize(value.selectedSizeDisplay) +
            FfiConverterSequenceTypeRepoFilesBrowserItem.allocationSize(value.items) +
            FfiConverterTypeStatus.allocationSize(value.repoStatus) +
            FfiConverterBoolean.allocationSize(value.isLocked)
    )

    override fun write(value: RepoFilesBrowserInfo, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.repoId, buf)
            FfiConverterOptionalString.write(value.encryptedPath, buf)
            FfiConverterTypeSelectionSummary.write(value.selectionSummary, buf)
            FfiConverterTypeRepoFilesSort.write(value.sort, buf)
            FfiConverterTypeStatus.write(value.status, buf)
            FfiConverterOptionalString.write(value.error, buf)
            FfiConverterOptionalString.write(value.title, buf)
            FfiConverterUInt.write(value.totalCount, buf)
            FfiConverterString.write(value.totalSizeDisplay, buf)
            FfiConverterUInt.write(value.selectedCount, buf)
            FfiConverterString.write(value.selectedSizeDisplay, buf)
            FfiConverterSequenceTypeRepoFilesBrowserItem.write(value.items, buf)
            FfiConverterTypeStatus.write(value.repoStatus, buf)
            // isLocked comes last, so a reader reaches it only after parsing the whole item
            // sequence and repoStatus.
            FfiConverterBoolean.write(value.isLocked, buf)
    }
}
