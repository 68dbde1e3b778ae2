/*
 * A JNA callback that takes a key as a by-value RustBuffer and writes its result into a RustBuffer
 * out-parameter.
 */
package net.bradalin.vault

internal interface UniffiCallbackInterfaceSecureStorageMethod0: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`key`: RustBuffer.ByValue,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,)
    
}
