/*
 * Delivers the end of the OAuth2 finish flow from Rust to a Kotlin OAuth2FinishFlowDone. onDone
 * looks up the object by handle in the shared map and calls it with no arguments and no return
 * value. free and clone track Rust's copies of the handle, and the vtable takes effect only after
 * register hands it to the library.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceOAuth2FinishFlowDone {
    internal object onDone: UniffiCallbackInterfaceOAuth2FinishFlowDoneMethod0 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeOAuth2FinishFlowDone.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onDone()
            }
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }


    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeOAuth2FinishFlowDone.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeOAuth2FinishFlowDone.handleMap.clone(handle)
        }
    }

    /**
     * The struct order is free, then clone, then onDone as Method0.
     */
    internal var vtable = UniffiVTableCallbackInterfaceOAuth2FinishFlowDone.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onDone,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vault_mobile_fn_init_callback_vtable_oauth2finishflowdone(vtable)
    }
}
