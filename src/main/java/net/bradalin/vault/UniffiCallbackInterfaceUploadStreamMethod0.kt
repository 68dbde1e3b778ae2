/*
 * A JNA callback that takes a handle and writes its result into a RustBuffer out-parameter,
 * reporting through the call status.
 */
package net.bradalin.vault

internal interface UniffiCallbackInterfaceUploadStreamMethod0: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
