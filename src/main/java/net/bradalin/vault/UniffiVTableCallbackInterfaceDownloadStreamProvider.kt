/*
 * JNA mapping of a native table of eight callback slots: free and clone, then six stream-provider
 * methods. Native code finds each callback by its position in FieldOrder, so the names, their
 * order and the Method0 to Method5 types must line up. Slots default to null. UniffiByValue passes
 * the table by value, and uniffiSetValue copies all eight slots from another instance.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * Position here, not the property name, decides the slot: swapping done and stream would route
 * native calls for one to the other.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "isRetriable", "isOpenable", "stream", "done", "openFile", "dispose")
internal open class UniffiVTableCallbackInterfaceDownloadStreamProvider(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var isRetriable: UniffiCallbackInterfaceDownloadStreamProviderMethod0? = null,
    @JvmField internal var isOpenable: UniffiCallbackInterfaceDownloadStreamProviderMethod1? = null,
    @JvmField internal var stream: UniffiCallbackInterfaceDownloadStreamProviderMethod2? = null,
    @JvmField internal var done: UniffiCallbackInterfaceDownloadStreamProviderMethod3? = null,
    @JvmField internal var openFile: UniffiCallbackInterfaceDownloadStreamProviderMethod4? = null,
    @JvmField internal var dispose: UniffiCallbackInterfaceDownloadStreamProviderMethod5? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        isRetriable: UniffiCallbackInterfaceDownloadStreamProviderMethod0? = null,
        isOpenable: UniffiCallbackInterfaceDownloadStreamProviderMethod1? = null,
        stream: UniffiCallbackInterfaceDownloadStreamProviderMethod2? = null,
        done: UniffiCallbackInterfaceDownloadStreamProviderMethod3? = null,
        openFile: UniffiCallbackInterfaceDownloadStreamProviderMethod4? = null,
        dispose: UniffiCallbackInterfaceDownloadStreamProviderMethod5? = null,
    ): UniffiVTableCallbackInterfaceDownloadStreamProvider(uniffiFree,uniffiClone,isRetriable,isOpenable,stream,done,openFile,dispose), Structure.ByValue

   /**
    * Assigns the callback references themselves, so both tables then share the same callback
    * objects.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceDownloadStreamProvider) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        isRetriable = other.isRetriable
        isOpenable = other.isOpenable
        stream = other.stream
        done = other.done
        openFile = other.openFile
        dispose = other.dispose
   }

}
