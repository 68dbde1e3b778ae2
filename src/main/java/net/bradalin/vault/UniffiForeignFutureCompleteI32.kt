/*
 * A JNA callback that receives a Long callbackData and a by-value UniffiForeignFutureResultI32.
 */
package net.bradalin.vault

internal interface UniffiForeignFutureCompleteI32: com.sun.jna.Callback {
    fun `callback`(`callbackData`: Long,`result`: UniffiForeignFutureResultI32.UniffiByValue)
    
}
