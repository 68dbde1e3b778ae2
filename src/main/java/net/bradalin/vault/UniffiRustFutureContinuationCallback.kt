package net.bradalin.vault

import com.sun.jna.Callback

// Callback invoked by Rust when a Rust future is ready to be polled again.
internal interface UniffiRustFutureContinuationCallback : Callback {
    /**
     * JNA matches these parameters by position, so the signature must match the native callback
     * exactly.
     */
    fun callback(
        `data`: Long,
        `pollResult`: Byte,
    )
}
