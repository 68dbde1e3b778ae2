/*
 * Shapes a JNA structure of three callback slots in a fixed order. Callers either pass the slots
 * to the constructor or copy them from another instance, and the nested UniffiByValue is used
 * where the structure must travel by value.
 */
package net.bradalin.vault

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onCreated")
internal open class UniffiVTableCallbackInterfaceRepoFilesBrowserFileCreated(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onCreated: UniffiCallbackInterfaceRepoFilesBrowserFileCreatedMethod0? = null,
) : Structure() {
    /**
     * This is a plain reference copy of each slot; the method writes nothing to native memory
     * itself.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRepoFilesBrowserFileCreated) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onCreated = other.onCreated
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onCreated: UniffiCallbackInterfaceRepoFilesBrowserFileCreatedMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRepoFilesBrowserFileCreated(uniffiFree,uniffiClone,onCreated,), Structure.ByValue
}
