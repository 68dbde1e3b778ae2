/*
 * A JNA callback that takes a single by-value RustBuffer key with the handle, a Pointer out-slot
 * and a call status.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSecureStorageMethod2: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`key`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
