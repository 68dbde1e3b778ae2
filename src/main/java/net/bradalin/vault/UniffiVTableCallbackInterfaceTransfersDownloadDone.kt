/*
 * A JNA struct of callback pointers for TransfersDownloadDone: uniffiFree, uniffiClone and onDone,
 * each null by default. UniffiByValue is the by-value form, and uniffiSetValue copies the three
 * pointers from another instance.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * Free and clone first, then the methods in declaration order; the native vtable reads them by
 * position.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onDone")
internal open class UniffiVTableCallbackInterfaceTransfersDownloadDone(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onDone: UniffiCallbackInterfaceTransfersDownloadDoneMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onDone: UniffiCallbackInterfaceTransfersDownloadDoneMethod0? = null,
    ): UniffiVTableCallbackInterfaceTransfersDownloadDone(uniffiFree,uniffiClone,onDone), Structure.ByValue

   /**
    * Every field in FieldOrder must be copied here, or the copied table keeps a stale or null
    * pointer.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceTransfersDownloadDone) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onDone = other.onDone
   }
}
