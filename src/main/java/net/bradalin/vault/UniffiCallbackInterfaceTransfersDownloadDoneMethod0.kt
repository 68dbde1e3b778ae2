/*
 * A JNA callback that passes localFilePath and contentType as by-value RustBuffers with the
 * handle, a Pointer out-slot and a call-status struct.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceTransfersDownloadDoneMethod0: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`localFilePath`: RustBuffer.ByValue,`contentType`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
