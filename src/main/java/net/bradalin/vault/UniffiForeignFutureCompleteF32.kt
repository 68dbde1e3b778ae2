/*
 * A JNA callback that receives a Long callbackData and a by-value UniffiForeignFutureResultF32.
 */
package net.bradalin.vault

internal interface UniffiForeignFutureCompleteF32 : com.sun.jna.Callback {
    fun `callback`(`callbackData`: Long, `result`: UniffiForeignFutureResultF32.UniffiByValue)
}
