package net.bradalin.vault

import java.util.concurrent.atomic.AtomicLong

class MobileVault: Disposable, AutoCloseable, MobileVaultInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action also runs if the object becomes unreachable without destroy() or
        // close() ever being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        // The pointer is stored in UniffiHandleMap, and the returned key becomes the handle; the
        // clean action removes that same key.
        this.handle = UniffiHandleMap.insert(pointer)
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Only used for tests. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // A zero handle has no Rust object behind it, but a cleaner is still registered so all
        // three constructors leave the same fields set.
        this.handle = 0
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
     val handle: Long
     private val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: kotlinx.atomicfu.AtomicBoolean = kotlinx.atomicfu.atomic(false)
    // Starts at 1 for the owner's reference; destroy() removes it, and each in-flight call adds
    // one for its duration.
    private val callCounter = AtomicLong(1)

    // Nested rather than inner, so it keeps only the handle and no reference to this object; a
    // reference back would keep the object reachable and block cleanup on collection.
    private class UniffiCleanAction(private val handle: Long) : UniffiCleaner.CleanAction {
        override fun clean() {
            UniffiHandleMap.remove(handle)
        }
    }

    // The first call only drops the owner's count; later calls do nothing. If calls are still
    // running, the last one to finish runs the cleanup instead.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // The count reaches zero here only when no callWithHandle block is running.
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // Delegates so that use {} releases the object; closing twice is harmless.
        this.destroy()
    }

    /**
     * @suppress
     */
    @Throws(InternalException::class)
     internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy() has run and every call has finished, so the handle may already
            // be removed.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The count stays raised while the block runs, so a concurrent destroy() cannot clean
            // up under it.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs cleanup when destroy() happened during this call, so freeing waits for the
                // last caller.
                cleanable.clean()
            }
        }
    }

        


    override fun `remoteFilesBrowsersSelectItem`(`browserId`: kotlin.UInt, `itemId`: kotlin.String, `extend`: kotlin.Boolean, `range`: kotlin.Boolean, `force`: kotlin.Boolean) =
        
        callWithHandle {
            // Inside callWithHandle, it is the handle. Each argument is lowered to its FFI form,
            // and errors come back through _status.
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_select_item(
                    it,
                    FfiConverterUInt.lower(`browserId`),
                        FfiConverterString.lower(`itemId`),
                        FfiConverterBoolean.lower(`extend`),
                        FfiConverterBoolean.lower(`range`),
                        FfiConverterBoolean.lower(`force`),
                    _status)
        }
        }
    

    override fun `remoteFilesBrowsersSetSelection`(`browserId`: kotlin.UInt, `selection`: List<kotlin.String>) =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_set_selection(
                    it,
                    FfiConverterUInt.lower(`browserId`),
                        FfiConverterSequenceString.lower(`selection`),
                    _status)
        }
        }
    

    // A null direction is passed through as an absent optional.
    override fun `remoteFilesBrowsersSortBy`(`browserId`: kotlin.UInt, `field`: RemoteFilesSortField, `direction`: SortDirection?) =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_sort_by(
                    it,
                    FfiConverterUInt.lower(`browserId`),
                        FfiConverterTypeRemoteFilesSortField.lower(`field`),
                        FfiConverterOptionalTypeSortDirection.lower(`direction`),
                    _status)
        }
        }
    

    // The raw return value is lifted back to a UInt after the handle has been released.
    override fun `repoCreateCreate`(): kotlin.UInt =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_create(
                    it,
                    _status)
        }
        }.let {
            FfiConverterUInt.lift(it)
        }
    

    override fun `repoCreateCreateLoad`(`createId`: kotlin.UInt) =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_create_load(
                    it,
                    FfiConverterUInt.lower(`createId`),
                    _status)
        }
        }
    

    override fun `repoCreateCreateRepo`(`createId`: kotlin.UInt) =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_create_repo(
                    it,
                    FfiConverterUInt.lower(`createId`),
                    _status)
        }
        }
    

    override fun `repoCreateDestroy`(`createId`: kotlin.UInt) =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_destroy(
                    it,
                    FfiConverterUInt.lower(`createId`),
                    _status)
        }
        }
    

    override fun `repoCreateFillFromRcloneConfig`(`createId`: kotlin.UInt, `config`: kotlin.String): kotlin.Boolean =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_fill_from_rclone_config(
                    it,
                    FfiConverterUInt.lower(`createId`),
                        FfiConverterString.lower(`config`),
                    _status)
        }
        }.let {
            FfiConverterBoolean.lift(it)
        }
    

    // Lifts to null when the Rust side returns no info for this id.
    override fun `repoCreateInfoData`(`id`: kotlin.UInt): RepoCreateInfo? =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_info_data(
                    it,
                    FfiConverterUInt.lower(`id`),
                    _status)
        }
        }.let {
            FfiConverterOptionalTypeRepoCreateInfo.lift(it)
        }
    

    override fun `repoCreateInfoSubscribe`(`createId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_info_subscribe(
                    it,
                    FfiConverterUInt.lower(`createId`),
                        FfiConverterTypeSubscriptionCallback.lower(`cb`),
                    _status)
        }
        }.let {
            FfiConverterUInt.lift(it)
        }
    

    override fun `repoCreateSetLocation`(`createId`: kotlin.UInt, `location`: RemoteFilesLocation) =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_set_location(
                    it,
                    FfiConverterUInt.lower(`createId`),
                        FfiConverterTypeRemoteFilesLocation.lower(`location`),
                    _status)
        }
        }
    

    override fun `repoCreateSetPassword`(`createId`: kotlin.UInt, `password`: kotlin.String) =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_set_password(
                    it,
                    FfiConverterUInt.lower(`createId`),
                        FfiConverterString.lower(`password`),
                    _status)
        }
        }
    

    // A null salt is sent as an absent optional, not as an empty string.
    override fun `repoCreateSetSalt`(`createId`: kotlin.UInt, `salt`: kotlin.String?) =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_set_salt(
                    it,
                    FfiConverterUInt.lower(`createId`),
                        FfiConverterOptionalString.lower(`salt`),
                    _status)
        }
        }
    





    companion object
    
}
