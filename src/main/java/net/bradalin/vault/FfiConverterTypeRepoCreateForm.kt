/*
 * Serializes a RepoCreateForm as eight consecutive fields: load status, optional location,
 * breadcrumb list, password, optional salt, optional rclone fill error, can-create flag and create
 * status. Each field goes through its own converter. read, write and allocationSize walk the
 * fields in one shared order so that the offsets line up.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoCreateForm : FfiConverterRustBuffer<RepoCreateForm> {
    /**
     * Two Status values appear, one first and one last, and only their position tells them apart.
     * Swapping their order in read or in write alone silently exchanges the two.
     */
    override fun read(buf: ByteBuffer): RepoCreateForm {
        return RepoCreateForm(
            createLoadStatus =
                FfiConverterTypeStatus.read(buf),
            location =
                FfiConverterOptionalTypeRemoteFilesLocation.read(buf),
            locationBreadcrumbs =
                FfiConverterSequenceTypeRemoteFilesBreadcrumb.read(buf),
            password =
                FfiConverterString.read(buf),
            salt =
                FfiConverterOptionalString.read(buf),
            fillFromRcloneConfigError =
                FfiConverterOptionalString.read(buf),
            canCreate =
                FfiConverterBoolean.read(buf),
            createRepoStatus =
                FfiConverterTypeStatus.read(buf),
        )
    }

    /**
     * Because of the breadcrumb sequence and the strings, this size depends on the contents of
     * each value and not only on its type.
     */
    override fun allocationSize(
        value: RepoCreateForm,
    ) = (
        FfiConverterTypeStatus.allocationSize(value.createLoadStatus) +
            FfiConverterOptionalTypeRemoteFilesLocation.allocationSize(value.location) +
            FfiConverterSequenceTypeRemoteFilesBreadcrumb.allocationSize(value.locationBreadcrumbs) +
            FfiConverterString.allocationSize(value.password) +
            FfiConverterOptionalString.allocationSize(value.salt) +
            FfiConverterOptionalString.allocationSize(value.fillFromRcloneConfigError) +
            FfiConverterBoolean.allocationSize(value.canCreate) +
            FfiConverterTypeStatus.allocationSize(value.createRepoStatus)
    )

    override fun write(
        value: RepoCreateForm,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeStatus.write(value.createLoadStatus, buf)
        FfiConverterOptionalTypeRemoteFilesLocation.write(value.location, buf)
        FfiConverterSequenceTypeRemoteFilesBreadcrumb.write(value.locationBreadcrumbs, buf)
        FfiConverterString.write(value.password, buf)
        FfiConverterOptionalString.write(value.salt, buf)
        FfiConverterOptionalString.write(value.fillFromRcloneConfigError, buf)
        FfiConverterBoolean.write(value.canCreate, buf)
        FfiConverterTypeStatus.write(value.createRepoStatus, buf)
    }
}
