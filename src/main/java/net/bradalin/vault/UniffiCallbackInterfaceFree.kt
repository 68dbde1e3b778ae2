/*
 * A JNA callback that takes a Long handle, returns nothing and may throw InternalException.
 */
package net.bradalin.vault

public interface UniffiCallbackInterfaceFree: com.sun.jna.Callback {
    @Throws(InternalException::class)
    fun `callback`(`handle`: kotlin.Long)
    
}
