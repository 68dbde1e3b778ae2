/*
 * Exposes a Kotlin UploadStreamProvider to native code as a table of callbacks keyed by handles
 * from FfiConverterTypeUploadStreamProvider.handleMap. Each method callback resolves its handle
 * and runs the Kotlin method through uniffiTraitInterfaceCallWithError. It then writes the lowered
 * result into its out parameter, and a StreamException is lowered through
 * FfiConverterTypeStreamError. stream returns an UploadStream as a handle, which native code then
 * drives through the UploadStream callback table. register passes the table to the native library
 * and must run before any provider is used from native code.
 */
package net.bradalin.vault

import com.sun.jna.Pointer
import com.sun.jna.ptr.ByteByReference
import com.sun.jna.ptr.LongByReference

internal object uniffiCallbackInterfaceUploadStreamProvider {
    internal object uniffiClone: UniffiCallbackInterfaceClone {
         override fun callback(handle: Long): Long {
            return `FfiConverterTypeUploadStreamProvider`.handleMap.clone(handle)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
         override fun callback(handle: Long) {
            `FfiConverterTypeUploadStreamProvider`.handleMap.remove(handle)
        }
    }

    internal object size: UniffiCallbackInterfaceUploadStreamProviderMethod0 {
         override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = `FfiConverterTypeUploadStreamProvider`.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`size`()
            }
            // The SizeInfo result is serialized into the out RustBuffer by
            // FfiConverterTypeSizeInfo.lower.
            val writeReturn = { value: SizeInfo ->
                uniffiOutReturn.setValue(FfiConverterTypeSizeInfo.lower(value))
            }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: StreamException -> FfiConverterTypeStreamError.lower(e) }
            )
        }
    }

    internal object isRetriable: UniffiCallbackInterfaceUploadStreamProviderMethod1 {
         override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: ByteByReference,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = `FfiConverterTypeUploadStreamProvider`.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`isRetriable`()
            }
            // The Boolean is lowered to a single byte because the out parameter is a
            // ByteByReference.
            val writeReturn = { value: kotlin.Boolean ->
                uniffiOutReturn.setValue(FfiConverterBoolean.lower(value))
            }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: StreamException -> FfiConverterTypeStreamError.lower(e) }
            )
        }
    }

    internal object stream: UniffiCallbackInterfaceUploadStreamProviderMethod2 {
         override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: LongByReference,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = `FfiConverterTypeUploadStreamProvider`.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`stream`()
            }
            // Lowering the UploadStream yields a Long handle, which is written into the
            // LongByReference; it has the form the UploadStream callbacks look up in their own
            // handle map.
            val writeReturn = { value: UploadStream ->
                uniffiOutReturn.setValue(FfiConverterTypeUploadStream.lower(value))
            }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: StreamException -> FfiConverterTypeStreamError.lower(e) }
            )
        }
    }

    internal object dispose: UniffiCallbackInterfaceUploadStreamProviderMethod3 {
         override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = `FfiConverterTypeUploadStreamProvider`.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`dispose`()
            }
            // dispose returns Unit, so the writer ignores the value and leaves the out pointer
            // untouched.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: StreamException -> FfiConverterTypeStreamError.lower(e) }
            )
        }
    }



    /**
     * The fields are positional: free, clone, size, isRetriable, stream, dispose must follow the
     * native table's order. Holding the table in this object's field keeps the JNA callback
     * objects reachable while native code may call them.
     */
    internal var `vtable`: UniffiVTableCallbackInterfaceUploadStreamProvider.UniffiByValue =
        UniffiVTableCallbackInterfaceUploadStreamProvider.UniffiByValue(
            `uniffiFree`,
            `uniffiClone`,
            `size`,
            `isRetriable`,
            `stream`,
            `dispose`,
        )


        /**
         * Passes the table by value to the native init function for the provider callbacks.
         */
        internal fun `register`(lib: UniffiLib) {
            lib.`uniffi_vault_mobile_fn_init_callback_vtable_uploadstreamprovider`(`vtable`)
        }

}
