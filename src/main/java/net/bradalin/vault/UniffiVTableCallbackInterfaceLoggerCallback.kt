/*
 * JNA mapping of a native table of three callback slots (free, clone and log) laid out in
 * FieldOrder; slots default to null, UniffiByValue passes it by value, and uniffiSetValue copies
 * the slots.
 */
package net.bradalin.vault

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "log")
internal open class UniffiVTableCallbackInterfaceLoggerCallback(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var log: UniffiCallbackInterfaceLoggerCallbackMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        log: UniffiCallbackInterfaceLoggerCallbackMethod0? = null,
    ): UniffiVTableCallbackInterfaceLoggerCallback(uniffiFree,uniffiClone,log), Structure.ByValue

   /**
    * Copies references only; the callback objects are shared with the source table.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceLoggerCallback) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        log = other.log
   }

}
