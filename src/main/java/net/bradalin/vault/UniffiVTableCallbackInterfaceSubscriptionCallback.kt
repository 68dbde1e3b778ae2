/*
 * A JNA struct of callback pointers for SubscriptionCallback: uniffiFree, uniffiClone and
 * onChange, each null until it is set. UniffiByValue is the by-value form, and uniffiSetValue
 * copies all three pointers from another instance.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * Free and clone first, then the methods in declaration order; the native vtable reads them by
 * position.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
internal open class UniffiVTableCallbackInterfaceSubscriptionCallback(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onChange: UniffiCallbackInterfaceSubscriptionCallbackMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onChange: UniffiCallbackInterfaceSubscriptionCallbackMethod0? = null,
    ): UniffiVTableCallbackInterfaceSubscriptionCallback(uniffiFree,uniffiClone,onChange), Structure.ByValue

   /**
    * Adding a callback method requires a new field, a matching FieldOrder entry and a copy here,
    * all in the same position.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSubscriptionCallback) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onChange = other.onChange
   }
}
