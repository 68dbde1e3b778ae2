/*
 * Bundles transfer counts, preformatted display strings, a UByte percentage and status flags;
 * every field is a mutable var.
 */
package net.bradalin.vault

data class TransfersSummary(
    var `totalCount`: kotlin.UInt, 
    var `doneCount`: kotlin.UInt, 
    var `failedCount`: kotlin.UInt, 
    var `sizeProgressDisplay`: kotlin.String, 
    var `percentage`: kotlin.UByte, 
    var `remainingTimeDisplay`: kotlin.String, 
    var `speedDisplay`: kotlin.String, 
    var `isTransferring`: kotlin.Boolean, 
    var `isAllDone`: kotlin.Boolean, 
    var `canRetryAll`: kotlin.Boolean, 
    var `canAbortAll`: kotlin.Boolean
) {
    /**
     * Empty, but gives companion extension functions a place to attach.
     */
    companion object
}
