/*
 * A JNA callback that delivers an error as a by-value RustBuffer for the given handle, with a
 * Pointer out-slot and a call status.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceDownloadStreamProviderMethod3: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`error`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
