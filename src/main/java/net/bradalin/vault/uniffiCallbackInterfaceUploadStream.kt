/*
 * Lets native code call a Kotlin UploadStream through a handle. Each nested object is one slot of
 * a function table, and each looks its handle up in FfiConverterTypeUploadStream.handleMap. The
 * clone and free slots add and remove handle-map entries. The read and close slots call the Kotlin
 * object and report a StreamException through the call status. register hands the table to the
 * native library and must run before native code calls through it.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceUploadStream {
    internal object uniffiClone: UniffiCallbackInterfaceClone {
         override fun callback(handle: Long): Long {
            return `FfiConverterTypeUploadStream`.handleMap.clone(handle)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
         override fun callback(handle: Long) {
            `FfiConverterTypeUploadStream`.handleMap.remove(handle)
        }
    }

    internal object read: UniffiCallbackInterfaceUploadStreamMethod0 {
         override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // Resolves the handle, runs read, and lowers the returned bytes into the out
            // RustBuffer; a StreamException is lowered by FfiConverterTypeStreamError instead.
            val uniffiObj = `FfiConverterTypeUploadStream`.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`read`()
            }
            val writeReturn = { value: kotlin.ByteArray ->
                uniffiOutReturn.setValue(FfiConverterByteArray.lower(value))
            }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: StreamException -> FfiConverterTypeStreamError.lower(e) }
            )
        }
    }

    internal object close: UniffiCallbackInterfaceUploadStreamMethod1 {
         override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = `FfiConverterTypeUploadStream`.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`close`()
            }
            // close returns Unit, so there is nothing to write into the out pointer.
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
     * The struct fields are positional: free, clone, read, close must match the native table's
     * order, or native code would reach the wrong callback.
     */
    internal var `vtable`: UniffiVTableCallbackInterfaceUploadStream.UniffiByValue =
        UniffiVTableCallbackInterfaceUploadStream.UniffiByValue(
            `uniffiFree`,
            `uniffiClone`,
            `read`,
            `close`,
        )


        internal fun `register`(lib: UniffiLib) {
            lib.`uniffi_vault_mobile_fn_init_callback_vtable_uploadstream`(`vtable`)
        }

}
