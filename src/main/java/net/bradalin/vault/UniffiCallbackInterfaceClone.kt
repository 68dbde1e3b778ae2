/*
 * A JNA callback that maps a Long handle to a Long and is declared to throw InternalException.
 */
package net.bradalin.vault

public interface UniffiCallbackInterfaceClone: com.sun.jna.Callback {
    @Throws(InternalException::class)
    fun `callback`(`handle`: kotlin.Long): kotlin.Long
    
}
