/*
 * Encodes RepoCreateInfo as a 4-byte tag, 1 for Form and 2 for Created, followed by that variant's
 * payload written through its own converter. The tags in write and the sizes in allocationSize
 * must match what read expects.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoCreateInfo : FfiConverterRustBuffer<RepoCreateInfo> {
    /**
     * An unknown tag throws, so a buffer carrying tag 3 or 0 fails here instead of being read as
     * either variant.
     */
    override fun read(buf: ByteBuffer): RepoCreateInfo =
        when (buf.getInt()) {
            1 ->
                RepoCreateInfo.Form(
                    FfiConverterTypeRepoCreateForm.read(buf),
                )
            2 ->
                RepoCreateInfo.Created(
                    FfiConverterTypeRepoCreated.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * For example, a Created value takes 4 bytes for the tag plus whatever the repo-created
     * converter reports for its payload.
     */
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: RepoCreateInfo) =
        when (value) {
            is RepoCreateInfo.Form -> {
                (
                    4UL +
                        FfiConverterTypeRepoCreateForm.allocationSize(value.form)
                )
            }
            is RepoCreateInfo.Created -> {
                (
                    4UL +
                        FfiConverterTypeRepoCreated.allocationSize(value.created)
                )
            }
        }

    override fun write(
        value: RepoCreateInfo,
        buf: ByteBuffer,
    ) {
        when (value) {
            is RepoCreateInfo.Form -> {
                buf.putInt(1)
                FfiConverterTypeRepoCreateForm.write(value.form, buf)
                Unit
            }
            is RepoCreateInfo.Created -> {
                buf.putInt(2)
                FfiConverterTypeRepoCreated.write(value.created, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
