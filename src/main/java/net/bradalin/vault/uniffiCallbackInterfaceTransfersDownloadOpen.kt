/*
 * Lets the native library ask a Kotlin TransfersDownloadOpen object to open a downloaded file.
 * onOpen looks up the object in FfiConverterTypeTransfersDownloadOpen.handleMap, lifts the path as
 * a string and the content type as a possibly null string, and calls it through
 * uniffiTraitInterfaceCall. Only the call status reports the outcome. free and clone maintain the
 * handle map, and register installs the three-entry vtable with the library.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

// Callback Interface for TransfersDownloadOpen

internal object uniffiCallbackInterfaceTransfersDownloadOpen {
    internal object onOpen: UniffiCallbackInterfaceTransfersDownloadOpenMethod0 {
        override fun callback(
            uniffiHandle: Long,
            localFilePath: RustBuffer.ByValue,
            contentType: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeTransfersDownloadOpen.handleMap.get(uniffiHandle)
            // The content type may be absent, so it goes through FfiConverterOptionalString while
            // the path must be present.
            val makeCall = { ->
                uniffiObj.onOpen(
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
            FfiConverterTypeTransfersDownloadOpen.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeTransfersDownloadOpen.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceTransfersDownloadOpen.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onOpen,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vault_mobile_fn_init_callback_vtable_transfersdownloadopen(vtable)
    }
}
