/*
 * Describes one upload or download entry: its direction, name and icon attributes, byte counts
 * with display strings, its TransferState, and whether it can be retried or opened.
 */
package net.bradalin.vault

import kotlin.UInt

data class Transfer (
    var `id`: UInt, 
    var `typ`: TransferType, 
    var `name`: kotlin.String, 
    var `fileIconAttrs`: FileIconAttrs, 
    var `size`: kotlin.Long?, 
    var `sizeDisplay`: kotlin.String?, 
    var `sizeProgressDisplay`: kotlin.String?, 
    var `percentage`: kotlin.UByte?, 
    var `transferredBytes`: kotlin.Long, 
    var `transferredDisplay`: kotlin.String, 
    var `speedDisplay`: kotlin.String?, 
    var `state`: TransferState, 
    var `canRetry`: kotlin.Boolean, 
    var `canOpen`: kotlin.Boolean
) {
    companion object
}
