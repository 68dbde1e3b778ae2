/*
 * Lets the native library report a finished download to a Kotlin TransfersDownloadDone object.
 * onDone resolves the handle through FfiConverterTypeTransfersDownloadDone.handleMap and lifts the
 * file path as a required string and the content type as an optional one. It then runs the call
 * through uniffiTraitInterfaceCall, with no error lowerer and nothing written to uniffiOutReturn.
 * The vtable holds free, clone and onDone in that order, and register passes it to the library.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

// Callback Interface for TransfersDownloadDone

internal object uniffiCallbackInterfaceTransfersDownloadDone {
    internal object onDone: UniffiCallbackInterfaceTransfersDownloadDoneMethod0 {
        override fun callback(
            uniffiHandle: Long,
            localFilePath: RustBuffer.ByValue,
            contentType: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeTransfersDownloadDone.handleMap.get(uniffiHandle)
            // Both lifts sit inside the lambda, so a conversion failure is raised while
            // uniffiTraitInterfaceCall runs makeCall.
            val makeCall = { ->
                uniffiObj.onDone(
                    FfiConverterString.lift(localFilePath),
                    FfiConverterOptionalString.lift(contentType),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeTransfersDownloadDone.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeTransfersDownloadDone.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceTransfersDownloadDone.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onDone,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vault_mobile_fn_init_callback_vtable_transfersdownloaddone(vtable)
    }
}
