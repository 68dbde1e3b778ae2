/*
 * Forwards native file-created events to RepoFilesBrowserFileCreated objects that
 * FfiConverterTypeRepoFilesBrowserFileCreated.handleMap keeps under Long handles. onCreated looks
 * up the object and passes it the encrypted path as a String. uniffiFree and uniffiClone manage
 * the map entries. register hands the combined vtable to the native library, and before that Rust
 * has no way to invoke these callbacks.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

// Vtable through which Rust calls into RepoFilesBrowserFileCreated implementations
internal object uniffiCallbackInterfaceRepoFilesBrowserFileCreated {
    internal object onCreated : UniffiCallbackInterfaceRepoFilesBrowserFileCreatedMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `encryptedPath`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup happens before the try block, so its exceptions are not caught by this
            // callback.
            val uniffiObj =
                FfiConverterTypeRepoFilesBrowserFileCreated.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`onCreated`(
                    FfiConverterString.lift(`encryptedPath`),
                )
            }
            val writeReturn =
                { _: Unit ->
                    Unit
                }
            try {
                // On success nothing is written back, since the method returns Unit. An exception
                // sets UNIFFI_CALL_UNEXPECTED_ERROR and stores e.toString(), so an IOException
                // with message "disk" becomes "java.io.IOException: disk".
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
            FfiConverterTypeRepoFilesBrowserFileCreated.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRepoFilesBrowserFileCreated.handleMap.clone(handle)
        }
    }

    /**
     * The slots are filled by position (free, clone, then the event method), and swapping any two
     * would misroute calls.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceRepoFilesBrowserFileCreated.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onCreated,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vault_mobile_fn_init_callback_vtable_repofilesbrowserfilecreated(vtable)
    }
}
