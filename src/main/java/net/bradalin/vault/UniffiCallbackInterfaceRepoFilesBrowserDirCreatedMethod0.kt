/*
 * A JNA callback that receives an encryptedPath as a by-value RustBuffer with the handle, a
 * Pointer out-slot and a call status.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceRepoFilesBrowserDirCreatedMethod0: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`encryptedPath`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
