/*
 * Lets Rust notify a Kotlin RepoRemoved object, held in FfiConverterTypeRepoRemoved.handleMap
 * under a Long handle, that a repo was removed. onRemoved takes no arguments beyond the handle.
 * uniffiFree and uniffiClone drop or copy map entries, and register passes the assembled vtable to
 * the native library.
 */
package net.bradalin.vault

import com.sun.jna.Pointer

// Vtable through which Rust calls into RepoRemoved implementations
internal object uniffiCallbackInterfaceRepoRemoved {
    internal object onRemoved : UniffiCallbackInterfaceRepoRemovedMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle is resolved outside the try, so a lookup failure is not converted into an
            // error status here.
            val uniffiObj = FfiConverterTypeRepoRemoved.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`onRemoved`()
            }
            val writeReturn =
                { _: Unit ->
                    Unit
                }
            try {
                // There is no return value to write, so success leaves the call status as Rust set
                // it. A thrown Exception is reported as UNIFFI_CALL_UNEXPECTED_ERROR, with
                // e.toString() (class name plus message) as the error text.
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
            FfiConverterTypeRepoRemoved.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRepoRemoved.handleMap.clone(handle)
        }
    }

    /**
     * Arguments follow the constructor's order: free, clone, then onRemoved.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceRepoRemoved.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onRemoved,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_vault_mobile_fn_init_callback_vtable_reporemoved(vtable)
    }
}
