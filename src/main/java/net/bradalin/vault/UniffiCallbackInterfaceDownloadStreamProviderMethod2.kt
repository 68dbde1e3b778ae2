/*
 * A JNA callback that passes name, size, content type and unique name as four by-value RustBuffers
 * with the handle, and writes a Long result into LongByReference.
 */
package net.bradalin.vault

internal interface UniffiCallbackInterfaceDownloadStreamProviderMethod2: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`name`: RustBuffer.ByValue,`size`: RustBuffer.ByValue,`contentType`: RustBuffer.ByValue,`uniqueName`: RustBuffer.ByValue,`uniffiOutReturn`: com.sun.jna.ptr.LongByReference,uniffiCallStatus: UniffiRustCallStatus,)
    
}
