/*
 * Encodes the RepoAutoLockAfter variants as a 4-byte integer tag from 1 to 9, and only Custom is
 * followed by its seconds value. read maps a tag back to a variant and write emits the same tag.
 * allocationSize reports 4 bytes for each fixed variant and 4 plus the seconds size for Custom.
 * The tag numbers in read and write must stay paired, since changing one side alone makes values
 * decode as a different variant.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

public object FfiConverterTypeRepoAutoLockAfter : FfiConverterRustBuffer<RepoAutoLockAfter> {
    override fun read(buf: ByteBuffer): RepoAutoLockAfter =
        when (buf.getInt()) {
            1 -> RepoAutoLockAfter.NoLimit
            2 -> RepoAutoLockAfter.Inactive1Minute
            3 -> RepoAutoLockAfter.Inactive5Mininutes
            4 -> RepoAutoLockAfter.Inactive10Minutes
            5 -> RepoAutoLockAfter.Inactive30Minutes
            6 -> RepoAutoLockAfter.Inactive1Hour
            7 -> RepoAutoLockAfter.Inactive2Hours
            8 -> RepoAutoLockAfter.Inactive4Hours
            9 -> RepoAutoLockAfter.Custom(
                FfiConverterULong.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: RepoAutoLockAfter) =
        when (value) {
            is RepoAutoLockAfter.NoLimit -> {
                // A fixed variant is only its tag, so for example Inactive1Hour always takes
                // exactly 4 bytes.
                4UL
            }
            is RepoAutoLockAfter.Inactive1Minute -> {
                4UL
            }
            is RepoAutoLockAfter.Inactive5Mininutes -> {
                4UL
            }
            is RepoAutoLockAfter.Inactive10Minutes -> {
                4UL
            }
            is RepoAutoLockAfter.Inactive30Minutes -> {
                4UL
            }
            is RepoAutoLockAfter.Inactive1Hour -> {
                4UL
            }
            is RepoAutoLockAfter.Inactive2Hours -> {
                4UL
            }
            is RepoAutoLockAfter.Inactive4Hours -> {
                4UL
            }
            is RepoAutoLockAfter.Custom -> {
                (
                    4UL +
                        FfiConverterULong.allocationSize(value.seconds)
                )
            }
        }

    override fun write(
        value: RepoAutoLockAfter,
        buf: ByteBuffer,
    ) {
        when (value) {
            is RepoAutoLockAfter.NoLimit -> {
                buf.putInt(1)
                Unit
            }
            is RepoAutoLockAfter.Inactive1Minute -> {
                buf.putInt(2)
                Unit
            }
            is RepoAutoLockAfter.Inactive5Mininutes -> {
                buf.putInt(3)
                Unit
            }
            is RepoAutoLockAfter.Inactive10Minutes -> {
                buf.putInt(4)
                Unit
            }
            is RepoAutoLockAfter.Inactive30Minutes -> {
                buf.putInt(5)
                Unit
            }
            is RepoAutoLockAfter.Inactive1Hour -> {
                buf.putInt(6)
                Unit
            }
            is RepoAutoLockAfter.Inactive2Hours -> {
                buf.putInt(7)
                Unit
            }
            is RepoAutoLockAfter.Inactive4Hours -> {
                buf.putInt(8)
                Unit
            }
            is RepoAutoLockAfter.Custom -> {
                // Writes tag 9 before the seconds, the same order read expects.
                buf.putInt(9)
                FfiConverterULong.write(value.seconds, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
