/*
 * A three-slot callback table for native code, in JNA structure form, with onRemoved placed after
 * the free and clone slots.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * Native readers find each slot by its position in this list.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onRemoved")
internal open class UniffiVTableCallbackInterfaceRepoRemoved(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onRemoved: UniffiCallbackInterfaceRepoRemovedMethod0? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRepoRemoved) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onRemoved = other.onRemoved
    }

    /**
     * Marks the structure for by-value passing; the constructor arguments go straight to the
     * parent's fields.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onRemoved: UniffiCallbackInterfaceRepoRemovedMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRepoRemoved(uniffiFree,uniffiClone,onRemoved,), Structure.ByValue
}
