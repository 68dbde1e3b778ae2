/*
 * A JNA callback that receives a Long callbackData and a by-value UniffiForeignFutureResultF64.
 */
package net.bradalin.vault

internal interface UniffiForeignFutureCompleteF64 : com.sun.jna.Callback {
    fun `callback`(`callbackData`: Long, `result`: UniffiForeignFutureResultF64.UniffiByValue)
}
