/*
 * A JNA callback that takes a handle and writes a one-byte result through ByteByReference, with a
 * call status.
 */
package net.bradalin.vault

internal interface UniffiCallbackInterfaceUploadStreamProviderMethod1: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`uniffiOutReturn`: com.sun.jna.ptr.ByteByReference,uniffiCallStatus: UniffiRustCallStatus,)
    
}
