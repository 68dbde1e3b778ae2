/*
 * A JNA callback that receives a Long callbackData and a by-value UniffiForeignFutureResultI16.
 */
package net.bradalin.vault

internal interface UniffiForeignFutureCompleteI16: com.sun.jna.Callback {
    fun `callback`(`callbackData`: Long,`result`: UniffiForeignFutureResultI16.UniffiByValue)
    
}
