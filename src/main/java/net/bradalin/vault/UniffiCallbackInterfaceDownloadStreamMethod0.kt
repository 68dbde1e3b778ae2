/*
 * A JNA callback that receives a handle and a by-value RustBuffer, plus a Pointer out-slot and a
 * call status.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceDownloadStreamMethod0: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`buf`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
