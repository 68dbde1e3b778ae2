/*
 * A JNA callback that takes only a handle, plus a Pointer out-slot and a call-status struct.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceDownloadStreamProviderMethod4: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
