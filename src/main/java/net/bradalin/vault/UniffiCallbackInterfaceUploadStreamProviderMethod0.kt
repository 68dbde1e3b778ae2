/*
 * A JNA callback that takes a handle and fills a RustBuffer out-parameter, with a call-status
 * struct.
 */
package net.bradalin.vault

internal interface UniffiCallbackInterfaceUploadStreamProviderMethod0: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
