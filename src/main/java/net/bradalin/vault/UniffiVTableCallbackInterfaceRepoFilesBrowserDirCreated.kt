/*
 * A JNA structure whose three callback slots, uniffiFree, uniffiClone and onCreated, are laid out
 * for native code; UniffiByValue shares this layout for by-value passing.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * This list, not the declaration order, fixes each field's native offset.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onCreated")
internal open class UniffiVTableCallbackInterfaceRepoFilesBrowserDirCreated(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onCreated: UniffiCallbackInterfaceRepoFilesBrowserDirCreatedMethod0? = null,
) : Structure() {
    /**
     * Overwrites all three slots from other; a null slot in other also becomes null here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRepoFilesBrowserDirCreated) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onCreated = other.onCreated
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onCreated: UniffiCallbackInterfaceRepoFilesBrowserDirCreatedMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRepoFilesBrowserDirCreated(uniffiFree,uniffiClone,onCreated,), Structure.ByValue
}
