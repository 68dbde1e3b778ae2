/*
 * A JNA callback that takes a handle and writes its one-byte result through a ByteByReference
 * out-parameter.
 */
package net.bradalin.vault

internal interface UniffiCallbackInterfaceDownloadStreamProviderMethod0: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`uniffiOutReturn`: com.sun.jna.ptr.ByteByReference,uniffiCallStatus: UniffiRustCallStatus,)
    
}
