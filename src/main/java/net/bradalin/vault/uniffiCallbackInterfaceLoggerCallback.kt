/*
 * Lets the Rust library send log lines to a Kotlin LoggerCallback. log looks up the handle in
 * FfiConverterTypeLoggerCallback.handleMap, lifts the level and message, and calls the logger,
 * while free and clone keep that map in step with Rust's handles. register must pass the vtable to
 * the library before Rust can log through it.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceLoggerCallback {
    internal object log: UniffiCallbackInterfaceLoggerCallbackMethod0 {
        override fun callback(
            uniffiHandle: Long,
            level: RustBuffer.ByValue,
            message: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeLoggerCallback.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.log(
                        FfiConverterTypeLoggerLevel.lift(level),
                        FfiConverterString.lift(message),
                )
            }
            val writeReturn = { _: Unit -> }
            // No error lambda is passed because log declares no error type, and the helper still
            // records the outcome in uniffiCallStatus.
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }


    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeLoggerCallback.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeLoggerCallback.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceLoggerCallback.UniffiByValue(
        uniffiFree,
        uniffiClone,
        log,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vault_mobile_fn_init_callback_vtable_loggercallback(vtable)
    }
}
