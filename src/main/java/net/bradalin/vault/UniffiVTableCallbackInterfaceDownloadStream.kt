/*
 * JNA mapping of a native table of four callback slots (free, clone, write and close) that native
 * code reads by position. Any slot may be null. UniffiByValue passes the table by value, and
 * uniffiSetValue copies every slot from another table.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * Reordering these names changes which callback the native side invokes for each slot.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "write", "close")
internal open class UniffiVTableCallbackInterfaceDownloadStream(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var write: UniffiCallbackInterfaceDownloadStreamMethod0? = null,
    @JvmField internal var close: UniffiCallbackInterfaceDownloadStreamMethod1? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        write: UniffiCallbackInterfaceDownloadStreamMethod0? = null,
        close: UniffiCallbackInterfaceDownloadStreamMethod1? = null,
    ): UniffiVTableCallbackInterfaceDownloadStream(uniffiFree,uniffiClone,write,close), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceDownloadStream) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        write = other.write
        close = other.close
   }

}
