package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeTransferState : FfiConverterRustBuffer<TransferState> {
    /**
     * Tags 1 to 5 map to Waiting, Processing, Transferring, Failed and Done. Only Failed carries a
     * payload, its error string.
     */
    override fun read(buf: ByteBuffer): TransferState {
        
            return when(buf.getInt()) {
            1 -> TransferState.Waiting
            2 -> TransferState.Processing
            3 -> TransferState.Transferring
            4 -> TransferState.Failed(
                FfiConverterString.read(buf),
                )
            5 -> TransferState.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * Every variant costs its 4-byte tag, and Failed adds the size of its error string. Done, for
     * example, needs 4 bytes.
     */
    override fun allocationSize(value: TransferState) = when(value) {
        is TransferState.Waiting -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is TransferState.Processing -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is TransferState.Transferring -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is TransferState.Failed -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.error)
            )
        is TransferState.Done -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
    }

    /**
     * Tag values must mirror read exactly. Renumbering a variant on one side makes the other side
     * decode a different state or throw.
     */
    override fun write(value: TransferState, buf: ByteBuffer) {
        when(value) {
            is TransferState.Waiting -> {
                buf.putInt(1)
                Unit
            }
            is TransferState.Processing -> {
                buf.putInt(2)
                Unit
            }
            is TransferState.Transferring -> {
                buf.putInt(3)
                Unit
            }
            is TransferState.Failed -> {
                buf.putInt(4)
                FfiConverterString.write(value.error, buf)
                Unit
            }
            is TransferState.Done -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if the match is not exhaustive */ }
    }
}
