/*
 * A JNA struct of callback pointers for UploadStream. It holds uniffiFree and uniffiClone, then
 * read and close as Method0 and Method1, and all four are null by default. UniffiByValue is the
 * by-value form, and uniffiSetValue copies every pointer from another instance.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * Free and clone first, then the methods in declaration order; the native vtable reads them by
 * position.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "read", "close")
internal open class UniffiVTableCallbackInterfaceUploadStream(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var read: UniffiCallbackInterfaceUploadStreamMethod0? = null,
    @JvmField internal var close: UniffiCallbackInterfaceUploadStreamMethod1? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        read: UniffiCallbackInterfaceUploadStreamMethod0? = null,
        close: UniffiCallbackInterfaceUploadStreamMethod1? = null,
    ): UniffiVTableCallbackInterfaceUploadStream(uniffiFree,uniffiClone,read,close), Structure.ByValue

   /**
    * All four pointers are copied. read and close keep their Method0 and Method1 positions, which
    * match FieldOrder.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceUploadStream) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        read = other.read
        close = other.close
   }
}
