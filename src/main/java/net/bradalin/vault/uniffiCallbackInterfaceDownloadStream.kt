/*
 * Routes calls from the Rust side's DownloadStream callback table to Kotlin objects stored in
 * FfiConverterTypeDownloadStream.handleMap. Each callback first resolves its handle to an object.
 * write lifts the buffer into a ByteArray and forwards it, and close forwards with no arguments. A
 * StreamException from either is lowered through FfiConverterTypeStreamError. uniffiFree and
 * uniffiClone remove or duplicate map entries. register hands the assembled vtable to the library,
 * so Rust can only reach these callbacks after it runs.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceDownloadStream {
    internal object write: UniffiCallbackInterfaceDownloadStreamMethod0 {
        override fun callback(`uniffiHandle`: Long,`buf`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
    val uniffiObj = FfiConverterTypeDownloadStream.handleMap.get(uniffiHandle)
    val makeCall = { ->
        uniffiObj.`write`(
            FfiConverterByteArray.lift(`buf`),
        )
    }
    // Both methods return Unit, so the result handler ignores its argument.
    val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                    uniffiCallStatus,
                    makeCall,
                    writeReturn,
                    { e: StreamException -> FfiConverterTypeStreamError.lower(e)},
            )
        }
    }
    internal object close: UniffiCallbackInterfaceDownloadStreamMethod1 {
        override fun callback(`uniffiHandle`: Long,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
    val uniffiObj = FfiConverterTypeDownloadStream.handleMap.get(uniffiHandle)
    val makeCall = { ->
        uniffiObj.`close`(
        )
    }
    val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                    uniffiCallStatus,
                    makeCall,
                    writeReturn,
                    { e: StreamException -> FfiConverterTypeStreamError.lower(e)},
            )
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Releases the handle's map entry once the foreign side drops its reference.
            FfiConverterTypeDownloadStream.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeDownloadStream.handleMap.clone(handle)
        }
    }

    /**
     * Arguments are positional, in the order free, clone, write, close.
     */
    internal var vtable = UniffiVTableCallbackInterfaceDownloadStream.UniffiByValue(
        uniffiFree, 
        uniffiClone, 
        write, 
        close, 
    )

    // Registers the foreign callback with the Rust side.
    internal fun `register`(lib: UniffiLib) {
        lib.uniffi_vault_mobile_fn_init_callback_vtable_downloadstream(vtable)
    }
}
