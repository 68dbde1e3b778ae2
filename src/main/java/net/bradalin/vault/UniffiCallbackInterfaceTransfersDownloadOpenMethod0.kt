/*
 * A JNA callback that receives localFilePath and contentType, both by-value RustBuffers, along
 * with the handle, a Pointer out-slot and a call status.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceTransfersDownloadOpenMethod0: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`localFilePath`: RustBuffer.ByValue,`contentType`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
