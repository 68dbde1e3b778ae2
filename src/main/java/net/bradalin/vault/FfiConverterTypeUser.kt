/*
 * Serializes a User as id, email and optional full name in that fixed order. read, allocationSize
 * and write must list the fields identically, or every later field is misread.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeUser: FfiConverterRustBuffer<User> {
    override fun read(buf: ByteBuffer): User {
        return User(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * This is an upper bound, since FfiConverterString sizes each string at three bytes per
     * character.
     */
    override fun allocationSize(value: User) = (
            FfiConverterString.allocationSize(value.`id`)
            + FfiConverterString.allocationSize(value.`email`)
            + FfiConverterOptionalString.allocationSize(value.`fullName`)
    )

    override fun write(value: User, buf: ByteBuffer) {
            FfiConverterString.write(value.`id`, buf)
            FfiConverterString.write(value.`email`, buf)
            FfiConverterOptionalString.write(value.`fullName`, buf)
    }
}
