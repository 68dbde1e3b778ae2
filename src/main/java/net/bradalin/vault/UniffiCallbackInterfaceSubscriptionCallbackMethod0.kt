/*
 * A JNA callback that passes a plain Int id alongside the handle, with no RustBuffer involved,
 * plus a Pointer out-slot and a status.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSubscriptionCallbackMethod0: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`id`: kotlin.Int,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
