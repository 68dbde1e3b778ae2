/*
 * Converts a Repo record to and from bytes by passing each field to its own converter in one fixed
 * order: id, name, mountId, path, state, added, webUrl, autoLock. This code writes no field names
 * or separators. So read, write and allocationSize must list the fields in the same order, or
 * every later field is decoded from the wrong offset.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepo : FfiConverterRustBuffer<Repo> {
    override fun read(buf: ByteBuffer): Repo {
        return Repo(
            id =
                FfiConverterString.read(buf),
            name =
                FfiConverterString.read(buf),
            mountId =
                FfiConverterString.read(buf),
            path =
                FfiConverterString.read(buf),
            state =
                FfiConverterTypeRepoState.read(buf),
            added =
                FfiConverterLong.read(buf),
            webUrl =
                FfiConverterString.read(buf),
            autoLock =
                FfiConverterTypeRepoAutoLock.read(buf),
        )
    }

    /**
     * Adds up each field's own size so the caller can size the buffer before write. A field that
     * write emits but this sum leaves out would make the computed size smaller than what write
     * puts in the buffer.
     */
    override fun allocationSize(
        value: Repo,
    ) = (
        FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.mountId) +
            FfiConverterString.allocationSize(value.path) +
            FfiConverterTypeRepoState.allocationSize(value.state) +
            FfiConverterLong.allocationSize(value.added) +
            FfiConverterString.allocationSize(value.webUrl) +
            FfiConverterTypeRepoAutoLock.allocationSize(value.autoLock)
    )

    override fun write(
        value: Repo,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.mountId, buf)
        FfiConverterString.write(value.path, buf)
        FfiConverterTypeRepoState.write(value.state, buf)
        FfiConverterLong.write(value.added, buf)
        FfiConverterString.write(value.webUrl, buf)
        FfiConverterTypeRepoAutoLock.write(value.autoLock, buf)
    }
}
