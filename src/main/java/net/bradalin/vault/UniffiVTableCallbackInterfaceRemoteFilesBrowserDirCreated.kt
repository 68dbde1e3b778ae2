/*
 * Holds the three callback slots uniffiFree, uniffiClone and onCreated as a JNA structure for
 * native code, each null until set.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * Reordering these names changes the native offset each slot is read from.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onCreated")
internal open class UniffiVTableCallbackInterfaceRemoteFilesBrowserDirCreated(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onCreated: UniffiCallbackInterfaceRemoteFilesBrowserDirCreatedMethod0? = null,
) : Structure() {
    /**
     * Copies the three slots field by field from other, so both instances then refer to the same
     * callback objects.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRemoteFilesBrowserDirCreated) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onCreated = other.onCreated
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onCreated: UniffiCallbackInterfaceRemoteFilesBrowserDirCreatedMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRemoteFilesBrowserDirCreated(uniffiFree,uniffiClone,onCreated,), Structure.ByValue
}
