/*
 * A JNA struct of callback pointers for TransfersDownloadOpen: uniffiFree, uniffiClone and onOpen,
 * each null by default. UniffiByValue is the by-value form, and uniffiSetValue copies all three
 * pointers from another instance.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * Free and clone first, then the methods in declaration order; the native vtable reads them by
 * position.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onOpen")
internal open class UniffiVTableCallbackInterfaceTransfersDownloadOpen(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onOpen: UniffiCallbackInterfaceTransfersDownloadOpenMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onOpen: UniffiCallbackInterfaceTransfersDownloadOpenMethod0? = null,
    ): UniffiVTableCallbackInterfaceTransfersDownloadOpen(uniffiFree,uniffiClone,onOpen), Structure.ByValue

   /**
    * The copy follows FieldOrder, so a new method needs a new field, a FieldOrder entry and a line
    * here.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceTransfersDownloadOpen) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onOpen = other.onOpen
   }
}
