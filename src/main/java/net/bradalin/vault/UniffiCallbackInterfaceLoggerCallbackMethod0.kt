/*
 * A JNA callback that passes a level and a message, each as a by-value RustBuffer, with the
 * handle, a Pointer out-slot and a call status.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceLoggerCallbackMethod0: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`level`: RustBuffer.ByValue,`message`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
