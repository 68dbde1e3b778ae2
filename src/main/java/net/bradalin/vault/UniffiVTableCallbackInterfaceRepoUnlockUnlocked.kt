/*
 * Gives native code a JNA structure of three callback slots: uniffiFree, uniffiClone and
 * onUnlocked. Every slot defaults to null, so a table built with no arguments holds only null
 * pointers.
 */
package net.bradalin.vault

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUnlocked")
internal open class UniffiVTableCallbackInterfaceRepoUnlockUnlocked(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUnlocked: UniffiCallbackInterfaceRepoUnlockUnlockedMethod0? = null,
) : Structure() {
    /**
     * Replaces each slot with the one from other, in the same order as the field list.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRepoUnlockUnlocked) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUnlocked = other.onUnlocked
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUnlocked: UniffiCallbackInterfaceRepoUnlockUnlockedMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRepoUnlockUnlocked(uniffiFree,uniffiClone,onUnlocked,), Structure.ByValue
}
