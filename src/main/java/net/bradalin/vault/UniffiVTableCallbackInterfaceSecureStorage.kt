/*
 * Lays out a JNA structure of six callback slots for native code: the free and clone slots,
 * followed by getItem, setItem, removeItem and clear. Instances are built with the constructor or
 * filled from another instance by uniffiSetValue, and UniffiByValue keeps the same layout when
 * passed by value.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * Each of the six names maps to one slot offset, so adding a slot means extending this list and
 * both constructors together.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getItem", "setItem", "removeItem", "clear")
internal open class UniffiVTableCallbackInterfaceSecureStorage(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var getItem: UniffiCallbackInterfaceSecureStorageMethod0? = null,
    @JvmField internal var setItem: UniffiCallbackInterfaceSecureStorageMethod1? = null,
    @JvmField internal var removeItem: UniffiCallbackInterfaceSecureStorageMethod2? = null,
    @JvmField internal var clear: UniffiCallbackInterfaceSecureStorageMethod3? = null,
) : Structure() {
    /**
     * Copies all six slots by reference from other.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSecureStorage) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getItem = other.getItem
        setItem = other.setItem
        removeItem = other.removeItem
        clear = other.clear
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getItem: UniffiCallbackInterfaceSecureStorageMethod0? = null,
        setItem: UniffiCallbackInterfaceSecureStorageMethod1? = null,
        removeItem: UniffiCallbackInterfaceSecureStorageMethod2? = null,
        clear: UniffiCallbackInterfaceSecureStorageMethod3? = null,
    ) : UniffiVTableCallbackInterfaceSecureStorage(uniffiFree,uniffiClone,getItem,setItem,removeItem,clear,), Structure.ByValue
}
