/*
 * A JNA struct of callback pointers for UploadStreamProvider. It holds uniffiFree and uniffiClone,
 * then size, isRetriable, stream and dispose as Method0 through Method3, each null by default.
 * UniffiByValue is the by-value form, and uniffiSetValue copies all six pointers from another
 * instance.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * Free and clone first, then the methods in declaration order; the native vtable reads them by
 * position.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "size", "isRetriable", "stream", "dispose")
internal open class UniffiVTableCallbackInterfaceUploadStreamProvider(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var size: UniffiCallbackInterfaceUploadStreamProviderMethod0? = null,
    @JvmField internal var isRetriable: UniffiCallbackInterfaceUploadStreamProviderMethod1? = null,
    @JvmField internal var stream: UniffiCallbackInterfaceUploadStreamProviderMethod2? = null,
    @JvmField internal var dispose: UniffiCallbackInterfaceUploadStreamProviderMethod3? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        size: UniffiCallbackInterfaceUploadStreamProviderMethod0? = null,
        isRetriable: UniffiCallbackInterfaceUploadStreamProviderMethod1? = null,
        stream: UniffiCallbackInterfaceUploadStreamProviderMethod2? = null,
        dispose: UniffiCallbackInterfaceUploadStreamProviderMethod3? = null,
    ): UniffiVTableCallbackInterfaceUploadStreamProvider(uniffiFree,uniffiClone,size,isRetriable,stream,dispose), Structure.ByValue

   /**
    * Copies all six pointers. The MethodN suffix on each field type matches the field's place
    * after free and clone, with size as 0 and dispose as 3, so a reordering must change
    * FieldOrder, the fields and these lines together.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceUploadStreamProvider) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        size = other.size
        isRetriable = other.isRetriable
        stream = other.stream
        dispose = other.dispose
   }
}
