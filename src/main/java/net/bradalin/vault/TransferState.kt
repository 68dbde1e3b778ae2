/*
 * Models a transfer's state as four singleton objects plus Failed, the only state carrying an
 * error message.
 */
package net.bradalin.vault

sealed class TransferState {
    object Waiting : TransferState()
    
    object Processing : TransferState()
    
    object Transferring : TransferState()
    
    object Done : TransferState()
    
    data class Failed(
        val error: kotlin.String
    ) : TransferState() {
        companion object
    }

    
}
