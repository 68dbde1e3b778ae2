/*
 * Converts a RepoAutoLock to and from bytes as two consecutive fields, the lock-after choice and
 * then the on-app-hidden flag, with read, write and allocationSize keeping that order.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoAutoLock : FfiConverterRustBuffer<RepoAutoLock> {
    /**
     * Reads after before onAppHidden, matching the order in which write emits them.
     */
    override fun read(buf: ByteBuffer): RepoAutoLock {
        return RepoAutoLock(
            after =
                FfiConverterTypeRepoAutoLockAfter.read(buf),
            onAppHidden =
                FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(
        value: RepoAutoLock,
    ) = (
        FfiConverterTypeRepoAutoLockAfter.allocationSize(value.after) +
            FfiConverterBoolean.allocationSize(value.onAppHidden)
    )

    override fun write(
        value: RepoAutoLock,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeRepoAutoLockAfter.write(value.after, buf)
        FfiConverterBoolean.write(value.onAppHidden, buf)
    }
}
