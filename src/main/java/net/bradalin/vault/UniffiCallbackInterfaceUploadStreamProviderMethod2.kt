/*
 * A JNA callback that takes a handle and writes a Long result through LongByReference, with a
 * call-status struct.
 */
package net.bradalin.vault

internal interface UniffiCallbackInterfaceUploadStreamProviderMethod2: com.sun.jna.Callback {
    fun `callback`(`uniffiHandle`: kotlin.Long,`uniffiOutReturn`: com.sun.jna.ptr.LongByReference,uniffiCallStatus: UniffiRustCallStatus,)
    
}
