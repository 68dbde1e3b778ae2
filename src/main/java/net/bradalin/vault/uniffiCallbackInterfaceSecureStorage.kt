/*
 * Lets the native library call into a Kotlin SecureStorage implementation through a table of
 * callback objects. Each method callback looks up the Kotlin object by its handle in
 * FfiConverterTypeSecureStorage.handleMap and lifts its buffer arguments to Kotlin strings. It
 * then passes the call, a result writer and a SecureStorageException lowerer to
 * uniffiTraitInterfaceCallWithError, which reports the outcome through the call status. The vtable
 * gathers the free and clone callbacks with the four method callbacks, and register hands it to
 * the library.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

// Callback Interface for SecureStorage

internal object uniffiCallbackInterfaceSecureStorage {
    internal object getItem: UniffiCallbackInterfaceSecureStorageMethod0 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The object is resolved once, before the lambdas are built, so each closure below
            // captures that object rather than the handle.
            val uniffiObj = FfiConverterTypeSecureStorage.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.getItem(
                    FfiConverterString.lift(key),
                )
            }
            // getItem is the only method here with a result: a null string is a valid answer and
            // is lowered through FfiConverterOptionalString into uniffiOutReturn.
            val writeReturn = { value: kotlin.String? ->
                uniffiOutReturn.setValue(FfiConverterOptionalString.lower(value))
            }
            // The last argument converts a SecureStorageException into the error form placed in
            // the call status, so storage failures reach the native side as typed errors.
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: SecureStorageException -> FfiConverterTypeSecureStorageError.lower(e) }
            )
        }
    }

    internal object setItem: UniffiCallbackInterfaceSecureStorageMethod1 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            value: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSecureStorage.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.setItem(
                    FfiConverterString.lift(key),
                    FfiConverterString.lift(value),
                )
            }
            // setItem returns Unit, so nothing is written to uniffiOutReturn and the call status
            // alone carries success or the lowered error.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: SecureStorageException -> FfiConverterTypeSecureStorageError.lower(e) }
            )
        }
    }

    internal object removeItem: UniffiCallbackInterfaceSecureStorageMethod2 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSecureStorage.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.removeItem(
                    FfiConverterString.lift(key),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: SecureStorageException -> FfiConverterTypeSecureStorageError.lower(e) }
            )
        }
    }

    internal object clear: UniffiCallbackInterfaceSecureStorageMethod3 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSecureStorage.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.clear()
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: SecureStorageException -> FfiConverterTypeSecureStorageError.lower(e) }
            )
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops the handle's entry from the map when the native side frees its reference.
            FfiConverterTypeSecureStorage.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // Returns the handle produced by handleMap.clone, which the native side then holds
            // alongside the original.
            return FfiConverterTypeSecureStorage.handleMap.clone(handle)
        }
    }

    /**
     * The constructor arguments are positional, so their order must stay free, clone, then the
     * four methods; swapping two would wire a native slot to the wrong callback.
     */
    internal var vtable = UniffiVTableCallbackInterfaceSecureStorage.UniffiByValue(
        uniffiFree,
        uniffiClone,
        getItem,
        setItem,
        removeItem,
        clear,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vault_mobile_fn_init_callback_vtable_securestorage(vtable)
    }
}
