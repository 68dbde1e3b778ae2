/*
 * Forwards native directory-created events to Kotlin RemoteFilesBrowserDirCreated objects stored
 * in FfiConverterTypeRemoteFilesBrowserDirCreated.handleMap, which Rust refers to only by Long
 * handle. onCreated calls the object, uniffiFree removes its map entry, and uniffiClone duplicates
 * it. All three reach Rust only after register passes vtable to the library.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

// Vtable through which Rust calls into RemoteFilesBrowserDirCreated implementations
internal object uniffiCallbackInterfaceRemoteFilesBrowserDirCreated {
    internal object onCreated : UniffiCallbackInterfaceRemoteFilesBrowserDirCreatedMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `location`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle lookup runs before the try block, so only exceptions from the
            // implementation itself are caught below.
            val uniffiObj =
                FfiConverterTypeRemoteFilesBrowserDirCreated.handleMap.get(uniffiHandle)
            // The location buffer is converted to a Kotlin String inside the lambda, so a
            // conversion failure is also reported through the call status.
            val makeCall = { ->
                uniffiObj.`onCreated`(
                    FfiConverterString.lift(`location`),
                )
            }
            val writeReturn =
                { _: Unit ->
                    Unit
                }
            try {
                // On success the call status is left unchanged. A failure stores e.toString(), so
                // an IllegalStateException with message "gone" reaches Rust as
                // "java.lang.IllegalStateException: gone".
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error
                uniffiCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRemoteFilesBrowserDirCreated.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRemoteFilesBrowserDirCreated.handleMap.clone(handle)
        }
    }

    /**
     * The constructor arguments are positional (free, clone, then onCreated), so reordering them
     * puts the wrong callback in each slot.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceRemoteFilesBrowserDirCreated.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onCreated,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vault_mobile_fn_init_callback_vtable_remotefilesbrowserdircreated(vtable)
    }
}
