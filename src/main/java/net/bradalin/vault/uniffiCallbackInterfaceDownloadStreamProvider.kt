/*
 * Forwards calls from the Rust library to a Kotlin DownloadStreamProvider that Rust knows only by
 * a Long handle. Each callback looks the handle up in
 * FfiConverterTypeDownloadStreamProvider.handleMap, lifts the Rust-buffer arguments, calls the
 * matching provider method, and writes any result through an out-pointer, while uniffiCallStatus
 * records success or a lowered StreamException. The free and clone callbacks keep that map in step
 * with Rust's copies of the handle, and register must hand the vtable to the library before any of
 * this can run.
 */
package net.bradalin.vault

import com.sun.jna.Pointer
import com.sun.jna.ptr.ByteByReference
import com.sun.jna.ptr.LongByReference

internal object uniffiCallbackInterfaceDownloadStreamProvider {
    internal object dispose: UniffiCallbackInterfaceDownloadStreamProviderMethod5 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // Resolves the handle Rust passed in to the provider object kept in the shared map.
            val uniffiObj = FfiConverterTypeDownloadStreamProvider.handleMap.get(uniffiHandle)
            // Wrapped in a lambda so the helper can run the call inside its own exception
            // handling.
            val makeCall = { ->
                uniffiObj.dispose()
            }
            val writeReturn = { _: Unit -> }
            // The trailing lambda turns only a StreamException into a StreamError buffer for
            // uniffiCallStatus.
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            ) { e: StreamException -> FfiConverterTypeStreamError.lower(e) }
        }
    }

    internal object done: UniffiCallbackInterfaceDownloadStreamProviderMethod3 {
        override fun callback(
            uniffiHandle: Long,
            error: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus
        ) {
            val uniffiObj = FfiConverterTypeDownloadStreamProvider.handleMap.get(uniffiHandle)
            // error arrives as an optional string, so the provider receives null when Rust sends
            // none.
            val makeCall = { ->
                uniffiObj.done(
                        FfiConverterOptionalString.lift(error)

                )
            }
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            ) { e: StreamException -> FfiConverterTypeStreamError.lower(e) }
        }
    }

    internal object isOpenable: UniffiCallbackInterfaceDownloadStreamProviderMethod1 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: ByteByReference,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeDownloadStreamProvider.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.isOpenable()
            }
            // A Boolean result is lowered to a single byte and written into the ByteByReference
            // that Rust supplied.
            val writeReturn = { value: Boolean -> uniffiOutReturn.setValue(FfiConverterBoolean.lower(value)) }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            ) { e: StreamException -> FfiConverterTypeStreamError.lower(e) }
        }
    }

    internal object isRetriable: UniffiCallbackInterfaceDownloadStreamProviderMethod0 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: ByteByReference,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeDownloadStreamProvider.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.isRetriable()
            }
            val writeReturn = { value: Boolean -> uniffiOutReturn.setValue(FfiConverterBoolean.lower(value)) }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            ) { e: StreamException -> FfiConverterTypeStreamError.lower(e) }
        }
    }

    internal object openFile: UniffiCallbackInterfaceDownloadStreamProviderMethod4 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeDownloadStreamProvider.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.openFile()
            }
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            ) { e: StreamException -> FfiConverterTypeStreamError.lower(e) }
        }
    }

    internal object stream: UniffiCallbackInterfaceDownloadStreamProviderMethod2 {
        override fun callback(
            uniffiHandle: Long,
            name: RustBuffer.ByValue,
            size: RustBuffer.ByValue,
            contentType: RustBuffer.ByValue,
            uniqueName: RustBuffer.ByValue,
            uniffiOutReturn: LongByReference,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeDownloadStreamProvider.handleMap.get(uniffiHandle)
            // name is a required string, size goes through the SizeInfo converter, and contentType
            // and uniqueName lift as nullable strings.
            val makeCall = { ->
                uniffiObj.stream(
                        FfiConverterString.lift(name),
                        FfiConverterTypeSizeInfo.lift(size),
                        FfiConverterOptionalString.lift(contentType),
                        FfiConverterOptionalString.lift(uniqueName),
                )
            }
            // The returned DownloadStream is lowered to a Long and written to uniffiOutReturn, so
            // Rust receives a value rather than the Kotlin object.
            val writeReturn = { value: DownloadStream -> uniffiOutReturn.setValue(FfiConverterTypeDownloadStream.lower(value)) }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            ) { e: StreamException -> FfiConverterTypeStreamError.lower(e) }
        }
    }


    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Rust calls this when it drops its handle, and the entry is removed from the shared
            // map.
            FfiConverterTypeDownloadStreamProvider.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // Rust calls this when it duplicates its reference, and the returned Long is the
            // handle it uses for the copy.
            return FfiConverterTypeDownloadStreamProvider.handleMap.clone(handle)
        }
    }

    /**
     * The argument order follows the native struct: free, clone, then Method0 isRetriable through
     * Method5 dispose, which differs from the declaration order above. Keeping the callbacks in
     * object singletons keeps them reachable, since JNA frees a callback's native stub once its
     * Kotlin object is collected.
     */
    internal var vtable = UniffiVTableCallbackInterfaceDownloadStreamProvider.UniffiByValue(
        uniffiFree,
        uniffiClone,
        isRetriable,
        isOpenable,
        stream,
        done,
        openFile,
        dispose,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Must run before Rust invokes any provider method, because Rust reaches each callback
        // only through this vtable.
        lib.uniffi_vault_mobile_fn_init_callback_vtable_downloadstreamprovider(vtable)
    }
}
