package net.bradalin.vault

import java.util.concurrent.atomic.AtomicLong

open class MobileVault: Disposable, AutoCloseable, MobileVaultInterface
{

    private val cleanable: UniffiCleaner.Cleanable

    // Starts at 1, which stands for the object's own reference. Each call adds one more, so the
    // count drops to zero only after that initial 1 has been removed and every running call has
    // finished.
    private val callCounter: AtomicLong = AtomicLong(1)

    internal inline fun <R> callWithPointer(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Read once per attempt. The compare-and-set below fails and retries if another thread
            // changed the count in between.
            val c = this.callCounter.get();
            // Zero is terminal: once reached, every later call throws here instead of using a
            // freed handle.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Prevents `c + 1` from wrapping to a negative count, which would break the zero
            // check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Runs only while this call's increment is held, so the handle stays valid for the
            // whole native call.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaching zero here means the object was released while this call was running.
                // Freeing is deferred until the last in-flight call returns, so the handle is
                // never freed under a running call.
                cleanable.clean()
            }
        }
    }

    // The lowered arguments must stay in the native function's parameter order, followed by
    // `status`.
    override fun `repoFilesBrowsersSelectFile`(`browserId`: UInt, `fileId`: String, `extend`: Boolean, `range`: Boolean, `force`: Boolean) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_select_file(it, FfiConverterUInt.lower(`browserId`),
        FfiConverterString.lower(`fileId`),
        FfiConverterBoolean.lower(`extend`),
        FfiConverterBoolean.lower(`range`),
        FfiConverterBoolean.lower(`force`),status)
        }
    }
        

    override fun `repoFilesBrowsersSetSelection`(`browserId`: UInt, `selection`: List<String>) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_set_selection(it, FfiConverterUInt.lower(`browserId`),
        FfiConverterSequenceString.lower(`selection`),status)
        }
    }
        

    // A null `direction` is lowered as an absent optional rather than rejected.
    override fun `repoFilesBrowsersSortBy`(`browserId`: UInt, `field`: RepoFilesSortField, `direction`: SortDirection?) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_sort_by(it, FfiConverterUInt.lower(`browserId`),
        FfiConverterTypeRepoFilesSortField.lower(`field`),
        FfiConverterOptionalTypeSortDirection.lower(`direction`),status)
        }
    }
        

    override fun `repoFilesDeleteFile`(`repoId`: String, `encryptedPath`: String) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_delete_file(it, FfiConverterString.lower(`repoId`),
        FfiConverterString.lower(`encryptedPath`),status)
        }
    }
        

    override fun `repoFilesDetailsContentBytesData`(`id`: UInt): kotlin.ByteArray? =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_content_bytes_data(it, FfiConverterUInt.lower(`id`),status)
        }
    }.let {
        // An absent native value lifts to null.
        FfiConverterOptionalByteArray.lift(it)
    }
        

    // `cb` is lowered into a native callback reference. The returned UInt identifies the
    // subscription.
    override fun `repoFilesDetailsContentBytesSubscribe`(`detailsId`: UInt, `cb`: SubscriptionCallback): UInt =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_content_bytes_subscribe(it, FfiConverterUInt.lower(`detailsId`),
        FfiConverterTypeSubscriptionCallback.lower(`cb`),status)
        }
    }.let {
        FfiConverterUInt.lift(it)
    }
        

    // Returns the UInt id used by the other details calls, such as `repoFilesDetailsDestroy`.
    override fun `repoFilesDetailsCreate`(`repoId`: String, `encryptedPath`: String, `isEditing`: Boolean, `options`: RepoFilesDetailsOptions): UInt =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_create(it, FfiConverterString.lower(`repoId`),
        FfiConverterString.lower(`encryptedPath`),
        FfiConverterBoolean.lower(`isEditing`),
        FfiConverterTypeRepoFilesDetailsOptions.lower(`options`),status)
        }
    }.let {
        FfiConverterUInt.lift(it)
    }
        

    override fun `repoFilesDetailsDelete`(`detailsId`: UInt) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_delete(it, FfiConverterUInt.lower(`detailsId`),status)
        }
    }
        

    override fun `repoFilesDetailsDestroy`(`detailsId`: UInt) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_destroy(it, FfiConverterUInt.lower(`detailsId`),status)
        }
    }
        

    override fun `repoFilesDetailsDownloadTempFile`(`detailsId`: UInt, `localBasePath`: String, `onDone`: TransfersDownloadDone) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_download_temp_file(it, FfiConverterUInt.lower(`detailsId`),
        FfiConverterString.lower(`localBasePath`),
        FfiConverterTypeTransfersDownloadDone.lower(`onDone`),status)
        }
    }
        

    override fun `repoFilesDetailsEdit`(`detailsId`: UInt) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_edit(it, FfiConverterUInt.lower(`detailsId`),status)
        }
    }
        

    override fun `repoFilesDetailsEditCancel`(`detailsId`: UInt) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_edit_cancel(it, FfiConverterUInt.lower(`detailsId`),status)
        }
    }
        

    override fun `repoFilesDetailsFileData`(`id`: UInt): RepoFile? =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_file_data(it, FfiConverterUInt.lower(`id`),status)
        }
    }.let {
        FfiConverterOptionalTypeRepoFile.lift(it)
    }
        
}
