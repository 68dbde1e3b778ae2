/*
 * A JNA callback that passes a key and a value, each as a by-value RustBuffer, with the handle, a
 * Pointer out-slot and a call status.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSecureStorageMethod1: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`key`: RustBuffer.ByValue,`value`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
