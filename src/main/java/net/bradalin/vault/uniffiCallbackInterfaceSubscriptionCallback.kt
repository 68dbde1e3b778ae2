/*
 * Lets the native library notify a Kotlin SubscriptionCallback of changes. onChange finds the
 * object by handle in FfiConverterTypeSubscriptionCallback.handleMap, lifts the Int id through
 * FfiConverterUInt and runs the call through uniffiTraitInterfaceCall, which reports the outcome
 * in the call status. Unlike the SecureStorage callbacks, no error lowerer is passed here.
 * register hands the library a vtable of free, clone and onChange.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

// Callback Interface for SubscriptionCallback

internal object uniffiCallbackInterfaceSubscriptionCallback {
    internal object onChange: UniffiCallbackInterfaceSubscriptionCallbackMethod0 {
        override fun callback(
            uniffiHandle: Long,
            id: Int,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSubscriptionCallback.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onChange(
                    FfiConverterUInt.lift(id),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSubscriptionCallback.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSubscriptionCallback.handleMap.clone(handle)
        }
    }

    /**
     * Positional order matters: free, clone, then onChange.
     */
    internal var vtable = UniffiVTableCallbackInterfaceSubscriptionCallback.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onChange,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vault_mobile_fn_init_callback_vtable_subscriptioncallback(vtable)
    }
}
