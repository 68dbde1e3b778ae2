/*
 * Wraps one native vault object, held as a Long handle, and exposes each of its operations as a
 * Kotlin method. Every method runs through callWithHandle. It raises callCounter to keep the
 * native object alive, passes the block a handle cloned by uniffiCloneHandle, and lowers the count
 * again in a finally. Arguments go in through FfiConverter lower functions and results come back
 * through lift, with a status object passed along by uniffiRustCall or uniffiRustCallWithError.
 * When the count reaches zero, cleanable.clean() releases the native object. Many areas pair a
 * Data(id) reader with a Subscribe(cb) method that returns a UInt, alongside unsubscribe(id).
 */
package net.bradalin.vault

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Being AutoCloseable lets callers release it with Kotlin's use { } block. The class is open, so
 * subclasses can reach handle and cleanable as protected members.
 */
public open class MobileVault: Disposable, AutoCloseable, MobileVaultInterface
{

    // Adopts a handle that already exists; the UniffiWithHandle argument only selects this
    // overload. It registers UniffiCleanAction(handle) with UniffiLib.CLEANER, so the handle can
    // be released once this wrapper becomes unreachable, even if destroy is never called.
    public constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Builds a placeholder with handle 0. Its clean action returns early, and uniffiCloneHandle
    // throws for it. Any interface method called on such an object therefore fails with
    // InternalException after callWithHandle has raised and then restored the counter.
    public constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(0))
    }

    // Creates a new native vault. The eight arguments are lowered in order and passed to the
    // native constructor, and the handle it returns goes to the handle-adopting constructor. The
    // lowers run before the native call, so if any converter throws, the native constructor is
    // never invoked.
    public constructor(`baseUrl`: kotlin.String, `appName`: kotlin.String, `oauth2AuthBaseUrl`: kotlin.String, `oauth2ClientId`: kotlin.String, `oauth2ClientSecret`: kotlin.String, `oauth2RedirectUri`: kotlin.String, `intlOwnership`: IntlOwnership, `secureStorage`: SecureStorage):
        this(UniffiWithHandle,
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_constructor_mobilevault_new(FfiConverterString.lower(`baseUrl`),FfiConverterString.lower(`appName`),FfiConverterString.lower(`oauth2AuthBaseUrl`),FfiConverterString.lower(`oauth2ClientId`),FfiConverterString.lower(`oauth2ClientSecret`),FfiConverterString.lower(`oauth2RedirectUri`),FfiConverterTypeIntlOwnership.lower(`intlOwnership`),FfiConverterTypeSecureStorage.lower(`secureStorage`),_status)
}
    )

    // Native handle owned by this wrapper; 0 marks a NoHandle placeholder. Interface methods never
    // receive it directly: they get a clone from uniffiCloneHandle. Only the free and clone paths
    // use this value itself.
    protected val handle: Long
    // Registration returned by UniffiLib.CLEANER for this object and its UniffiCleanAction.
    // destroy and callWithHandle call clean() on it at the moment callCounter drops to zero.
    protected val cleanable: UniffiCleaner.Cleanable

    // Makes sure destroy removes the initial count at most once, however many times destroy or
    // close is called, from however many threads.
    private val wasDestroyed = AtomicBoolean(false)
    // Reference count for the native handle: 1 for the wrapper itself plus 1 for each call in
    // progress. At 0 the handle is released and no new call may start. Example: 1 when idle, 3
    // with two concurrent calls; destroy brings it to 2, the first call to finish leaves 1, and
    // the second takes it to 0 and runs clean().
    private val callCounter = AtomicLong(1)

    // Holds only the raw handle, never the MobileVault itself, so the cleaner registration does
    // not keep the wrapper reachable and block its collection.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // The free call gets its own status object. uniffiCheckCallStatus then inspects it
            // with UniffiNullRustCallStatusErrorHandler, the same handler the repoFilesBrowsers
            // methods pass to uniffiRustCallWithError.
            var status = UniffiRustCallStatus()
            UniffiLib.uniffi_vault_mobile_fn_free_mobilevault(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    // destroy only drops the wrapper's own reference. If calls are still running, the count stays
    // positive and the last call to finish performs the release in callWithHandle's finally.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call was in flight at the moment of destroy. Otherwise the
                // decrement leaves a positive count and clean() waits for the last call.
                cleanable.clean()
            }
        }
    }

    // Runs destroy while holding this object's monitor. destroy's compareAndSet already turns
    // repeated calls into no-ops, so a second close does nothing.
    override fun close() {
        synchronized(this) { this.destroy() }
    }

    // Asks the native side for a copy of the handle, so each method call gets its own handle
    // value. The stored handle stays with this wrapper until the clean action frees it.
    fun uniffiCloneHandle(): Long {
        // Handle 0 comes only from the NoHandle constructor, and there is no native object to
        // clone for it.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_vault_mobile_fn_clone_mobilevault(handle, status)
        }
    }

    // Every interface method goes through here. The loop refuses to start once the count is 0
    // (already released) or at Long.MAX_VALUE, and it retries when another thread changes the
    // count between get and compareAndSet. Because the function is inline, the block body is
    // copied into each calling method.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Here c + 1 would wrap around to Long.MIN_VALUE and corrupt the count, so the call is
            // refused instead.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone is taken inside the try, so if uniffiCloneHandle throws (a NoHandle object
            // or a failing native clone), the finally still gives back the increment made above.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran while this call was active. This last call to finish
                // then performs the release instead of destroy.
                cleanable.clean()
            }
        }
    }

    
    // Passes nothing but the cloned handle and the status, and lifts nothing from the result. The
    // expression body leaves the return type to be inferred from the native call.
    override fun `appHidden`() =
        
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_app_hidden(it, _status)
}
        }
    
    // Mirrors appHidden with a different native entry point; isAppVisible is the method that
    // returns a lifted Boolean.
    override fun `appVisible`() =
        
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_app_visible(it, _status)
}
        }
    
    // dialogId is lowered with FfiConverterUInt, the converter every UInt parameter in this class
    // goes through.
    override fun `dialogsCancel`(`dialogId`: UInt) =
        
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_cancel(it, 
        FfiConverterUInt.lower(`dialogId`),_status)
}
        }
    
    // Same shape as dialogsCancel; only the native function differs.
    override fun `dialogsConfirm`(`dialogId`: UInt) =
        
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_confirm(it, 
        FfiConverterUInt.lower(`dialogId`),_status)
}
        }
    
    // The native result is lifted in a let after callWithHandle returns, so the conversion to
    // List<UInt>? runs after the counter has been released. The result is null when the returned
    // optional is empty.
    override fun `dialogsData`(`id`: UInt): List<UInt>? =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_data(it, 
        FfiConverterUInt.lower(`id`),_status)
}
        }.let {
            FfiConverterOptionalSequenceUInt.lift(it)
        }
    
    // Like dialogsData, but it lifts a single optional Dialog instead of a list.
    override fun `dialogsDialogData`(`id`: UInt): Dialog? =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_dialog_data(it, 
        FfiConverterUInt.lower(`id`),_status)
}
        }.let {
            FfiConverterOptionalTypeDialog.lift(it)
        }
    
    // Registers cb for one dialog and returns the UInt lifted from the native result. The callback
    // is lowered through FfiConverterTypeSubscriptionCallback, as in every Subscribe method here.
    override fun `dialogsDialogSubscribe`(`dialogId`: UInt, `cb`: SubscriptionCallback): UInt =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_dialog_subscribe(it, 
        FfiConverterUInt.lower(`dialogId`),
        FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
        }.let {
            FfiConverterUInt.lift(it)
        }

    
    // value is lowered as a String after the dialog id. Nothing is lifted, so the caller gets no
    // confirmation value back.
    override fun `dialogsSetInputValue`(`dialogId`: UInt, `value`: kotlin.String) =
        
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_set_input_value(it, 
        FfiConverterUInt.lower(`dialogId`),
        FfiConverterString.lower(`value`),_status)
}
        }
    
    
    // Unlike dialogsDialogSubscribe, this takes no dialog id, only the callback.
    override fun `dialogsSubscribe`(`cb`: SubscriptionCallback): UInt =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_subscribe(it, 
        FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
        }.let {
            FfiConverterUInt.lift(it)
        }

    
    // scale is lowered as a UInt, and the result is lifted as a non-optional FileIconPng, so there
    // is no null case for the caller.
    override fun `fileIconPng`(`props`: FileIconProps, `scale`: UInt): FileIconPng =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_file_icon_png(it, 
        FfiConverterTypeFileIconProps.lower(`props`),
        FfiConverterUInt.lower(`scale`),_status)
}
        }.let {
            FfiConverterTypeFileIconPng.lift(it)
        }

    // strategy is lowered by its own type converter; no result is lifted.
    override fun `intlChangeLocale`(`strategy`: IntlChangeLocaleStrategy) =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_intl_change_locale(it, 
        FfiConverterTypeIntlChangeLocaleStrategy.lower(`strategy`),_status)
}
        }

    // Here lift runs inside the callWithHandle block, so the conversion finishes before the
    // counter is decremented. This is the reverse of dialogsData, where it runs afterwards.
    override fun `intlCurrentLocaleData`(`id`: UInt): IntlLocale? =
        callWithHandle {
    FfiConverterOptionalTypeIntlLocale.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_intl_current_locale_data(it, 
        FfiConverterUInt.lower(`id`),_status)
})
        }

    // The lift wraps the uniffiRustCall inside the block, so the UInt is produced while the call
    // is still counted.
    override fun `intlCurrentLocaleSubscribe`(`cb`: SubscriptionCallback): UInt =
        callWithHandle {
    FfiConverterUInt.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_intl_current_locale_subscribe(it, 
        FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
)
        }

    // An optional sequence: a null result and an empty list are distinct outcomes of this lift.
    override fun `intlLocalesData`(`id`: UInt): List<IntlLocale>? =
        callWithHandle {
    FfiConverterOptionalSequenceTypeIntlLocale.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_intl_locales_data(it, 
        FfiConverterUInt.lower(`id`),_status)
})
        }

    // Same layout as intlCurrentLocaleSubscribe, with a different native function.
    override fun `intlLocalesSubscribe`(`cb`: SubscriptionCallback): UInt =
        callWithHandle {
    FfiConverterUInt.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_intl_locales_subscribe(it, 
        FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
)
        }

    // Returns a non-optional Boolean, unlike the Boolean? from Data methods such as
    // repoFilesMoveIsVisibleData.
    override fun `isAppVisible`(): Boolean =
        callWithHandle {
    FfiConverterBoolean.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_is_app_visible(it, 
        _status)
}
)
        }

    // Takes only the cloned handle and the status object.
    override fun `load`() =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_load(it, 
        _status)
}
        }

    // size and modified are nullable and lowered with FfiConverterOptionalLong, so null reaches
    // native code as an absent value rather than as 0. The result is a non-optional LocalFile.
    override fun `localFilesFileInfo`(`name`: String, `typ`: LocalFileType, `size`: Long?, `modified`: Long?): LocalFile =
        callWithHandle {
    FfiConverterTypeLocalFile.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_local_files_file_info(it, 
        FfiConverterString.lower(`name`),FfiConverterTypeLocalFileType.lower(`typ`),FfiConverterOptionalLong.lower(`size`),FfiConverterOptionalLong.lower(`modified`),_status)
}
)
        }

    // No arguments besides the handle and status; nothing is lifted.
    override fun `logout`() =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_logout(it, 
        _status)
}
        }

    // Returns List<Notification>?, which is null when the native optional is empty.
    override fun `notificationsData`(`id`: UInt): List<Notification>? =
        callWithHandle {
    FfiConverterOptionalSequenceTypeNotification.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_notifications_data(it, 
        FfiConverterUInt.lower(`id`),_status)
})
        }

    // notificationId is the only argument beyond the handle.
    override fun `notificationsRemove`(`notificationId`: UInt) =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_notifications_remove(it, 
        FfiConverterUInt.lower(`notificationId`),_status)
}
        }

    // durationMs is a UInt, so the delay can be at most 4294967295 milliseconds. Both ids are
    // lowered in declaration order.
    override fun `notificationsRemoveAfter`(`notificationId`: UInt, `durationMs`: UInt) =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_notifications_remove_after(it, 
        FfiConverterUInt.lower(`notificationId`),FfiConverterUInt.lower(`durationMs`),_status)
}
        }

    // message is lowered as a String; nothing is returned to confirm it was shown.
    override fun `notificationsShow`(`message`: String) =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_notifications_show(it, 
        FfiConverterString.lower(`message`),_status)
}
        }

    // The lift encloses uniffiRustCall inside the counted block.
    override fun `notificationsSubscribe`(`cb`: SubscriptionCallback): UInt =
        callWithHandle {
    FfiConverterUInt.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_notifications_subscribe(it, 
        FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
)
        }

     // No lift follows the native call, so any outcome of finishing the flow reaches the caller
     // through cb rather than a returned value.
     override fun `oauth2FinishFlowUrl`(`url`: kotlin.String, `cb`: OAuth2FinishFlowDone) =
        callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_oauth2_finish_flow_url(it,
        FfiConverterString.lower(`url`),
        FfiConverterTypeOAuth2FinishFlowDone.lower(`cb`),
    _status)
}
        }

     // Returns a String? lifted with FfiConverterOptionalString, so callers must handle null.
     override fun `oauth2StartLoginFlow`(): kotlin.String? =
        callWithHandle {
            FfiConverterOptionalString.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_oauth2_start_login_flow(it,
    _status)
}
)
        }

     // Same layout as oauth2StartLoginFlow: no arguments and a nullable String result.
     override fun `oauth2StartLogoutFlow`(): kotlin.String? =
        callWithHandle {
            FfiConverterOptionalString.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_oauth2_start_logout_flow(it,
    _status)
}
)
        }

    // Returns Status? for the given id; null when the optional is empty.
    override fun `oauth2StatusData`(`id`: kotlin.UInt): Status? =
        callWithHandle {
            FfiConverterOptionalTypeStatus.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_oauth2_status_data(it,
        FfiConverterUInt.lower(`id`),
    _status)
}
)
        }

     // The returned UInt comes from the native subscription call.
     override fun `oauth2StatusSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt =
        callWithHandle {
            FfiConverterUInt.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_oauth2_status_subscribe(it,
        FfiConverterTypeSubscriptionCallback.lower(`cb`),
    _status)
}
)
        }

    // value is lowered as a Long and withModifier as a Boolean. The result is a non-optional
    // RelativeTime.
    override fun `relativeTime`(`value`: kotlin.Long, `withModifier`: kotlin.Boolean): RelativeTime =
        callWithHandle {
            FfiConverterTypeRelativeTime.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_relative_time(it,
        FfiConverterLong.lower(`value`),
        FfiConverterBoolean.lower(`withModifier`),
    _status)
}
)
        }

     // Takes just browserId; nothing is lifted.
     override fun `remoteFilesBrowsersClearSelection`(`browserId`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_clear_selection(it,
        FfiConverterUInt.lower(`browserId`),
    _status)
}
        }

     // Creates a browser for location with the given options and returns a UInt. The
     // remoteFilesBrowsers methods below take a UInt browserId.
     override fun `remoteFilesBrowsersCreate`(`location`: kotlin.String, `options`: RemoteFilesBrowserOptions): kotlin.UInt =
        callWithHandle {
            FfiConverterUInt.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_create(it,
        FfiConverterString.lower(`location`),
        FfiConverterTypeRemoteFilesBrowserOptions.lower(`options`),
    _status)
}
)
        }

     // The outcome of directory creation goes to cb; nothing is lifted from the native return.
     override fun `remoteFilesBrowsersCreateDir`(`browserId`: kotlin.UInt, `cb`: RemoteFilesBrowserDirCreated) =
        callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_create_dir(it,
        FfiConverterUInt.lower(`browserId`),
        FfiConverterTypeRemoteFilesBrowserDirCreated.lower(`cb`),
    _status)
}
        }

     // Takes just browserId and lifts nothing.
     override fun `remoteFilesBrowsersDestroy`(`browserId`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_destroy(it,
        FfiConverterUInt.lower(`browserId`),
    _status)
}
        }

     // Returns RemoteFilesBrowserInfo?, lifted inside the counted block.
     override fun `remoteFilesBrowsersInfoData`(`id`: kotlin.UInt): RemoteFilesBrowserInfo? =
        callWithHandle {
            FfiConverterOptionalTypeRemoteFilesBrowserInfo.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_info_data(it,
        FfiConverterUInt.lower(`id`),
    _status)
}
)
        }

     // Takes both a browserId and the callback; the returned UInt is lifted inside the block.
     override fun `remoteFilesBrowsersInfoSubscribe`(`browserId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt =
        callWithHandle {
            FfiConverterUInt.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_info_subscribe(it,
        FfiConverterUInt.lower(`browserId`),
        FfiConverterTypeSubscriptionCallback.lower(`cb`),
    _status)
}
)
        }

     // Only browserId is passed.
     override fun `remoteFilesBrowsersLoad`(`browserId`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_load(it,
        FfiConverterUInt.lower(`browserId`),
    _status)
}
        }

     // Same shape as remoteFilesBrowsersClearSelection, with a different entry point.
     override fun `remoteFilesBrowsersSelectAll`(`browserId`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_select_all(it,
        FfiConverterUInt.lower(`browserId`),
    _status)
}
        }

    // The three Boolean flags are lowered in the order extend, range, force. They share one type,
    // so swapping arguments at a call site compiles but changes their meaning.
    override fun `remoteFilesBrowsersSelectItem`(`browserId`: kotlin.UInt, `itemId`: kotlin.String, `extend`: kotlin.Boolean, `range`: kotlin.Boolean, `force`: kotlin.Boolean) =
        
        callWithHandle {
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

    // selection is lowered as one String sequence through FfiConverterSequenceString.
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

    // direction is optional; null is lowered as an absent value, while field must be given.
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

    // Takes no arguments and returns a UInt; the repoCreate methods below take their createId as a
    // UInt.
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

    // Only createId is passed.
    override fun `repoCreateCreateLoad`(`createId`: kotlin.UInt) =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_create_load(
                    it,
                    FfiConverterUInt.lower(`createId`),
                    _status)
        }
        }

    // Same shape as repoCreateCreateLoad; only the native function differs.
    override fun `repoCreateCreateRepo`(`createId`: kotlin.UInt) =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_create_repo(
                    it,
                    FfiConverterUInt.lower(`createId`),
                    _status)
        }
        }

    // Takes createId and lifts nothing.
    override fun `repoCreateDestroy`(`createId`: kotlin.UInt) =
        
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_create_destroy(
                    it,
                    FfiConverterUInt.lower(`createId`),
                    _status)
        }
        }

    // config is passed as a single String, and the native return is lifted to a Boolean after the
    // counter is released.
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

    // Returns RepoCreateInfo?, null when the optional is empty.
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

    // Subscribes cb for one createId and returns the lifted UInt.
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

    // location is lowered by its own type converter after createId.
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

    // password is lowered as a plain String.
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

    // salt is a String?, and null is lowered as an absent value through
    // FfiConverterOptionalString.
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

    // The repoFilesBrowsers methods up to repoFilesBrowsersSelectAll use uniffiRustCallWithError
    // with UniffiNullRustCallStatusErrorHandler instead of uniffiRustCall. This one has a block
    // body, so the call's result is discarded and Unit is returned.
    override fun repoFilesBrowsersClearSelection(browserId: UInt) {
        callWithHandle {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_clear_selection(
                    it,
                    FfiConverterUInt.lower(browserId),
                    status,
                )
            }
        }
    }

    // Here lift wraps callWithHandle, so the native UInt is converted after the counter has been
    // released.
    override fun repoFilesBrowsersCreate(
        source: RepoFilesBrowserSource,
        options: RepoFilesBrowserOptions,
    ): UInt =
        FfiConverterUInt.lift(
            callWithHandle {
                uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_create(
                        it,
                        FfiConverterTypeRepoFilesBrowserSource.lower(source),
                        FfiConverterTypeRepoFilesBrowserOptions.lower(options),
                        status,
                    )
                }
            },
        )

    // Both browserId and cb are lowered; the block body returns Unit.
    override fun repoFilesBrowsersCreateDir(
        browserId: UInt,
        cb: RepoFilesBrowserDirCreated,
    ) {
        callWithHandle {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_create_dir(
                    it,
                    FfiConverterUInt.lower(browserId),
                    FfiConverterTypeRepoFilesBrowserDirCreated.lower(cb),
                    status,
                )
            }
        }
    }

    // name is lowered between browserId and cb; the creation outcome goes to cb.
    override fun repoFilesBrowsersCreateFile(
        browserId: UInt,
        name: String,
        cb: RepoFilesBrowserFileCreated,
    ) {
        callWithHandle {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_create_file(
                    it,
                    FfiConverterUInt.lower(browserId),
                    FfiConverterString.lower(name),
                    FfiConverterTypeRepoFilesBrowserFileCreated.lower(cb),
                    status,
                )
            }
        }
    }

    // Takes only browserId; the block body returns Unit.
    override fun repoFilesBrowsersDeleteSelected(browserId: UInt) {
        callWithHandle {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_delete_selected(
                    it,
                    FfiConverterUInt.lower(browserId),
                    status,
                )
            }
        }
    }

    // Same shape as repoFilesBrowsersDeleteSelected.
    override fun repoFilesBrowsersDestroy(browserId: UInt) {
        callWithHandle {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_destroy(
                    it,
                    FfiConverterUInt.lower(browserId),
                    status,
                )
            }
        }
    }

    // appendName and autorename are adjacent Booleans lowered in that order. onOpen is optional
    // (null is lowered as absent), while onDone is required.
    override fun repoFilesBrowsersDownloadSelectedFile(
        browserId: UInt,
        localFilePath: String,
        appendName: Boolean,
        autorename: Boolean,
        onOpen: TransfersDownloadOpen?,
        onDone: TransfersDownloadDone,
    ) {
        callWithHandle {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_download_selected_file(
                    it,
                    FfiConverterUInt.lower(browserId),
                    FfiConverterString.lower(localFilePath),
                    FfiConverterBoolean.lower(appendName),
                    FfiConverterBoolean.lower(autorename),
                    FfiConverterOptionalTypeTransfersDownloadOpen.lower(onOpen),
                    FfiConverterTypeTransfersDownloadDone.lower(onDone),
                    status,
                )
            }
        }
    }

    // streamProvider is lowered by its own converter; any stream data flows through that object,
    // not through a return value.
    override fun repoFilesBrowsersDownloadSelectedStream(
        browserId: UInt,
        streamProvider: DownloadStreamProvider,
    ) {
        callWithHandle {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_download_selected_stream(
                    it,
                    FfiConverterUInt.lower(browserId),
                    FfiConverterTypeDownloadStreamProvider.lower(streamProvider),
                    status,
                )
            }
        }
    }

    // The optional RepoFilesBrowserInfo is lifted outside callWithHandle.
    override fun repoFilesBrowsersInfoData(id: UInt): RepoFilesBrowserInfo? =
        FfiConverterOptionalTypeRepoFilesBrowserInfo.lift(
            callWithHandle {
                uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_info_data(
                        it,
                        FfiConverterUInt.lower(id),
                        status,
                    )
                }
            },
        )

    // The UInt is lifted after callWithHandle returns.
    override fun repoFilesBrowsersInfoSubscribe(
        browserId: UInt,
        cb: SubscriptionCallback,
    ): UInt =
        FfiConverterUInt.lift(
            callWithHandle {
                uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_info_subscribe(
                        it,
                        FfiConverterUInt.lower(browserId),
                        FfiConverterTypeSubscriptionCallback.lower(cb),
                        status,
                    )
                }
            },
        )

    // Takes only browserId.
    override fun repoFilesBrowsersLoadFiles(browserId: UInt) {
        callWithHandle {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_load_files(
                    it,
                    FfiConverterUInt.lower(browserId),
                    status,
                )
            }
        }
    }

    // mode is lowered through FfiConverterTypeRepoFilesMoveMode after browserId.
    override fun repoFilesBrowsersMoveSelected(
        browserId: UInt,
        mode: RepoFilesMoveMode,
    ) {
        callWithHandle {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_move_selected(
                    it,
                    FfiConverterUInt.lower(browserId),
                    FfiConverterTypeRepoFilesMoveMode.lower(mode),
                    status,
                )
            }
        }
    }

    // This is the last method in the uniffiRustCallWithError group.
    override fun repoFilesBrowsersSelectAll(browserId: UInt) {
        callWithHandle {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_select_all(
                    it,
                    FfiConverterUInt.lower(browserId),
                    status,
                )
            }
        }
    }

    // From here the methods return to uniffiRustCall. The flags follow the same extend, range,
    // force order as remoteFilesBrowsersSelectItem.
    override fun `repoFilesBrowsersSelectFile`(`browserId`: UInt, `fileId`: String, `extend`: Boolean, `range`: Boolean, `force`: Boolean) =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_select_file(it, FfiConverterUInt.lower(`browserId`),
        FfiConverterString.lower(`fileId`),
        FfiConverterBoolean.lower(`extend`),
        FfiConverterBoolean.lower(`range`),
        FfiConverterBoolean.lower(`force`),status)
        }
    }

    // selection is lowered as one String sequence.
    override fun `repoFilesBrowsersSetSelection`(`browserId`: UInt, `selection`: List<String>) =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_set_selection(it, FfiConverterUInt.lower(`browserId`),
        FfiConverterSequenceString.lower(`selection`),status)
        }
    }

    // direction is nullable and lowered as an optional sort direction.
    override fun `repoFilesBrowsersSortBy`(`browserId`: UInt, `field`: RepoFilesSortField, `direction`: SortDirection?) =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_sort_by(it, FfiConverterUInt.lower(`browserId`),
        FfiConverterTypeRepoFilesSortField.lower(`field`),
        FfiConverterOptionalTypeSortDirection.lower(`direction`),status)
        }
    }

    // Identifies the file by repoId and encryptedPath, both Strings, rather than by a browser or
    // details id.
    override fun `repoFilesDeleteFile`(`repoId`: String, `encryptedPath`: String) =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_delete_file(it, FfiConverterString.lower(`repoId`),
        FfiConverterString.lower(`encryptedPath`),status)
        }
    }

    // The ByteArray? is lifted after the counter is released and is null when the optional is
    // empty.
    override fun `repoFilesDetailsContentBytesData`(`id`: UInt): kotlin.ByteArray? =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_content_bytes_data(it, FfiConverterUInt.lower(`id`),status)
        }
    }.let {
        FfiConverterOptionalByteArray.lift(it)
    }

    // Subscribes to content changes for one detailsId and returns the lifted UInt.
    override fun `repoFilesDetailsContentBytesSubscribe`(`detailsId`: UInt, `cb`: SubscriptionCallback): UInt =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_content_bytes_subscribe(it, FfiConverterUInt.lower(`detailsId`),
        FfiConverterTypeSubscriptionCallback.lower(`cb`),status)
        }
    }.let {
        FfiConverterUInt.lift(it)
    }

    // Lowers repoId, encryptedPath, isEditing and options in order, and returns a UInt; the
    // repoFilesDetails methods below take a UInt detailsId.
    override fun `repoFilesDetailsCreate`(`repoId`: String, `encryptedPath`: String, `isEditing`: Boolean, `options`: RepoFilesDetailsOptions): UInt =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_create(it, FfiConverterString.lower(`repoId`),
        FfiConverterString.lower(`encryptedPath`),
        FfiConverterBoolean.lower(`isEditing`),
        FfiConverterTypeRepoFilesDetailsOptions.lower(`options`),status)
        }
    }.let {
        FfiConverterUInt.lift(it)
    }

    // Takes only detailsId.
    override fun `repoFilesDetailsDelete`(`detailsId`: UInt) =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_delete(it, FfiConverterUInt.lower(`detailsId`),status)
        }
    }

    // Same shape as repoFilesDetailsDelete, with a different native function.
    override fun `repoFilesDetailsDestroy`(`detailsId`: UInt) =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_destroy(it, FfiConverterUInt.lower(`detailsId`),status)
        }
    }

    // localBasePath is a String and onDone is required; the download outcome arrives through
    // onDone.
    override fun `repoFilesDetailsDownloadTempFile`(`detailsId`: UInt, `localBasePath`: String, `onDone`: TransfersDownloadDone) =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_download_temp_file(it, FfiConverterUInt.lower(`detailsId`),
        FfiConverterString.lower(`localBasePath`),
        FfiConverterTypeTransfersDownloadDone.lower(`onDone`),status)
        }
    }

    // Takes only detailsId.
    override fun `repoFilesDetailsEdit`(`detailsId`: UInt) =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_edit(it, FfiConverterUInt.lower(`detailsId`),status)
        }
    }

    // Same layout as repoFilesDetailsEdit.
    override fun `repoFilesDetailsEditCancel`(`detailsId`: UInt) =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_edit_cancel(it, FfiConverterUInt.lower(`detailsId`),status)
        }
    }

    // Returns RepoFile?, lifted after callWithHandle.
    override fun `repoFilesDetailsFileData`(`id`: UInt): RepoFile? =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_file_data(it, FfiConverterUInt.lower(`id`),status)
        }
    }.let {
        FfiConverterOptionalTypeRepoFile.lift(it)
    }

    // The lambda parameter is named handle and shadows the handle property, so the native call
    // receives the clone from callWithHandle, not the stored handle. Renaming the parameter while
    // still writing handle in the body would silently pass the property instead.
    override fun repoFilesDetailsFileSubscribe(`detailsId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt {
        return FfiConverterUInt.lift(
    callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_file_subscribe(
        handle,
        FfiConverterUInt.lower(`detailsId`),FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
    }
    )
    }

    // Here too, handle refers to the lambda parameter, that is, the cloned value.
    override fun repoFilesDetailsInfoData(`id`: kotlin.UInt): RepoFilesDetailsInfo? {
        return FfiConverterOptionalTypeRepoFilesDetailsInfo.lift(
    callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_info_data(
        handle,
        FfiConverterUInt.lower(`id`),_status)
}
    }
    )
    }

    // Same shadowing of the handle property as repoFilesDetailsFileSubscribe.
    override fun repoFilesDetailsInfoSubscribe(`detailsId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt {
        return FfiConverterUInt.lift(
    callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_info_subscribe(
        handle,
        FfiConverterUInt.lower(`detailsId`),FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
    }
    )
    }

    // The expression body leaves the return type inferred; detailsId is the only argument.
    override fun repoFilesDetailsLoadContent(`detailsId`: kotlin.UInt)
        = callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_load_content(
        handle,
        FfiConverterUInt.lower(`detailsId`),_status)
}
    }

    // Same shape as repoFilesDetailsLoadContent.
    override fun repoFilesDetailsSave(`detailsId`: kotlin.UInt)
        = callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_save(
        handle,
        FfiConverterUInt.lower(`detailsId`),_status)
}
    }

    // content is lowered as a ByteArray together with detailsId.
    override fun repoFilesDetailsSetContent(`detailsId`: kotlin.UInt, `content`: kotlin.ByteArray)
        = callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_set_content(
        handle,
        FfiConverterUInt.lower(`detailsId`),FfiConverterByteArray.lower(`content`),_status)
}
    }

    // Returns the String? lifted from the native result; callers must handle null.
    override fun repoFilesEncryptName(`repoId`: kotlin.String, `name`: kotlin.String): kotlin.String? {
        return FfiConverterOptionalString.lift(
    callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_encrypt_name(
        handle,
        FfiConverterString.lower(`repoId`),FfiConverterString.lower(`name`),_status)
}
    }
    )
    }

    // Takes a UInt id, unlike repoFilesFileSubscribe, which takes a String fileId.
    override fun repoFilesFileData(`id`: kotlin.UInt): RepoFile? {
        return FfiConverterOptionalTypeRepoFile.lift(
    callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_file_data(
        handle,
        FfiConverterUInt.lower(`id`),_status)
}
    }
    )
    }

    // fileId is a String here, not a UInt.
    override fun repoFilesFileSubscribe(`fileId`: kotlin.String, `cb`: SubscriptionCallback): kotlin.UInt {
        return FfiConverterUInt.lift(
    callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_file_subscribe(
        handle,
        FfiConverterString.lower(`fileId`),FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
    }
    )
    }

    // Takes no arguments besides the cloned handle.
    override fun repoFilesMoveCancel()
        = callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_cancel(
        handle,
        _status)
}
    }

    // repoId and encryptedPath identify the file, and mode is lowered with its own converter.
    override fun repoFilesMoveFile(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `mode`: RepoFilesMoveMode)
        = callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_file(
        handle,
        FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedPath`),FfiConverterTypeRepoFilesMoveMode.lower(`mode`),_status)
}
    }

    // Returns RepoFilesMoveInfo?, lifted outside the counted block.
    override fun repoFilesMoveInfoData(`id`: kotlin.UInt): RepoFilesMoveInfo? {
        return FfiConverterOptionalTypeRepoFilesMoveInfo.lift(
    callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_info_data(
        handle,
        FfiConverterUInt.lower(`id`),_status)
}
    }
    )
    }

    /**
     * This subscription takes no id, just the callback.
     */
    override fun repoFilesMoveInfoSubscribe(`cb`: SubscriptionCallback): kotlin.UInt {
        // The lift wraps callWithHandle, so the UInt is converted after the counter is released.
        return FfiConverterUInt.lift(
    callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_info_subscribe(
        handle,
        FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
    }
    )
    }

    // Returns Boolean?, so null is distinct from false here.
    override fun repoFilesMoveIsVisibleData(`id`: kotlin.UInt): kotlin.Boolean? =
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_is_visible_data(
        it, 
        FfiConverterUInt.lower(`id`),_status)
}
    }.let {
        FfiConverterOptionalBoolean.lift(it)
    }

    // Takes only the callback, and the returned UInt is lifted in a let.
    override fun repoFilesMoveIsVisibleSubscribe(`cb`: SubscriptionCallback): kotlin.UInt =
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_is_visible_subscribe(
        it, 
        FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
    }.let {
        FfiConverterUInt.lift(it)
    }

    // Passes only the handle and status.
    override  fun repoFilesMoveMoveFiles() =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_move_files(
        it, 
        _status)
}
    }

    // encryptedDestPath is lowered as a String.
    override  fun repoFilesMoveSetDestPath(`encryptedDestPath`: kotlin.String)  =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_set_dest_path(
        it, 
        FfiConverterString.lower(`encryptedDestPath`),_status)
}
    }

    // Same repoId and encryptedPath pair as repoFilesDeleteFile.
    override  fun repoFilesRenameFile(`repoId`: kotlin.String, `encryptedPath`: kotlin.String) =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_rename_file(
        it, 
        FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedPath`),_status)
}
    }

    // Takes a String repoId and returns a UInt; the other repoRemove methods take their removeId
    // as a UInt.
    override  fun repoRemoveCreate(`repoId`: kotlin.String): kotlin.UInt =
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_remove_create(
        it, 
        FfiConverterString.lower(`repoId`),_status)
}
    }.let {
        FfiConverterUInt.lift(it)
    }

    // Takes only removeId.
    override  fun repoRemoveDestroy(`removeId`: kotlin.UInt) =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_remove_destroy(
        it, 
        FfiConverterUInt.lower(`removeId`),_status)
}
    }

    // Returns RepoRemoveInfo?, null when the optional is empty.
    override fun repoRemoveInfoData(`id`: kotlin.UInt): RepoRemoveInfo? =
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_remove_info_data(
        it, 
        FfiConverterUInt.lower(`id`),_status)
}
    }.let {
        FfiConverterOptionalTypeRepoRemoveInfo.lift(it)
    }

    // Subscribes cb for one removeId.
    override fun repoRemoveInfoSubscribe(`removeId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt =
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_remove_info_subscribe(
        it, 
        FfiConverterUInt.lower(`removeId`),FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
    }.let {
        FfiConverterUInt.lift(it)
    }

    // Lowers removeId, password and cb in that order; the outcome is delivered to cb.
    override  fun repoRemoveRemove(`removeId`: kotlin.UInt, `password`: kotlin.String, `cb`: RepoRemoved) =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_remove_remove(
        it, 
        FfiConverterUInt.lower(`removeId`),FfiConverterString.lower(`password`),FfiConverterTypeRepoRemoved.lower(`cb`),_status)
}
    }

    // Lowers repoId and options and returns a UInt; the repoUnlock methods below take their
    // unlockId as a UInt.
    override fun repoUnlockCreate(`repoId`: kotlin.String, `options`: RepoUnlockOptions): kotlin.UInt =
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_create(
        it, 
        FfiConverterString.lower(`repoId`),FfiConverterTypeRepoUnlockOptions.lower(`options`),_status)
}
    }.let {
        FfiConverterUInt.lift(it)
    }

    // Takes only unlockId.
    override  fun repoUnlockDestroy(`unlockId`: kotlin.UInt) =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_destroy(
        it, 
        FfiConverterUInt.lower(`unlockId`),_status)
}
    }

    // The lift runs in a let after callWithHandle.
    override fun repoUnlockInfoData(`id`: kotlin.UInt): RepoUnlockInfo? =
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_info_data(
        it, 
        FfiConverterUInt.lower(`id`),_status)
}
    }.let {
        FfiConverterOptionalTypeRepoUnlockInfo.lift(it)
    }

    // Written on one line: the lift wraps callWithHandle(), and the empty parentheses still take
    // the trailing lambda.
    override fun `repoUnlockInfoSubscribe`(`unlockId`: UInt, `cb`: SubscriptionCallback): UInt = FfiConverterUInt.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_info_subscribe(
        it,
        FfiConverterUInt.lower(`unlockId`),FfiConverterTypeSubscriptionCallback.lower(`cb`), _status) }})

    // The explicit Unit return type fixes what this expression body returns.
    override fun `repoUnlockUnlock`(`unlockId`: UInt, `password`: kotlin.String, `cb`: RepoUnlockUnlocked): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_unlock(
        it,
        FfiConverterUInt.lower(`unlockId`),FfiConverterString.lower(`password`),FfiConverterTypeRepoUnlockUnlocked.lower(`cb`), _status) }}

    // Returns Repos?, lifted after the counter is released.
    override fun `reposData`(`id`: UInt): Repos? = FfiConverterOptionalTypeRepos.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repos_data(
        it,
        FfiConverterUInt.lower(`id`), _status) }})

    // Takes only the handle and status and returns Unit.
    override fun `reposLoad`(): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repos_load(
        it, _status) }}

    // repoId is a String.
    override fun `reposLockRepo`(`repoId`: kotlin.String): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repos_lock_repo(
        it,
        FfiConverterString.lower(`repoId`), _status) }}

    // Returns RepoInfo?, null when the optional is empty.
    override fun `reposRepoData`(`id`: UInt): RepoInfo? = FfiConverterOptionalTypeRepoInfo.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repos_repo_data(
        it,
        FfiConverterUInt.lower(`id`), _status) }})

    // Takes a String repoId and a callback; the result is the lifted UInt.
    override fun `reposRepoSubscribe`(`repoId`: kotlin.String, `cb`: SubscriptionCallback): UInt = FfiConverterUInt.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repos_repo_subscribe(
        it,
        FfiConverterString.lower(`repoId`),FfiConverterTypeSubscriptionCallback.lower(`cb`), _status) }})

    // autoLock is lowered with FfiConverterTypeRepoAutoLock after repoId.
    override fun `reposSetAutoLock`(`repoId`: kotlin.String, `autoLock`: RepoAutoLock): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repos_set_auto_lock(
        it,
        FfiConverterString.lower(`repoId`),FfiConverterTypeRepoAutoLock.lower(`autoLock`), _status) }}

    // Like reposSetAutoLock, but with no repoId.
    override fun `reposSetDefaultAutoLock`(`autoLock`: RepoAutoLock): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repos_set_default_auto_lock(
        it,
        FfiConverterTypeRepoAutoLock.lower(`autoLock`), _status) }}

    // Takes only the callback.
    override fun `reposSubscribe`(`cb`: SubscriptionCallback): UInt = FfiConverterUInt.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repos_subscribe(
        it,
        FfiConverterTypeSubscriptionCallback.lower(`cb`), _status) }})

    // repoId is the only argument.
    override fun `reposTouchRepo`(`repoId`: kotlin.String): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repos_touch_repo(
        it,
        FfiConverterString.lower(`repoId`), _status) }}

    // id is a UInt.
    override fun `transfersAbort`(`id`: UInt): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_abort(
        it,
        FfiConverterUInt.lower(`id`), _status) }}

    // No arguments besides the handle.
    override fun `transfersAbortAll`(): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_abort_all(
        it, _status) }}

    // Returns UInt?, distinct from the non-optional UInt that Subscribe methods return.
    override fun `transfersDoneSessionsCountData`(`id`: UInt): UInt? = FfiConverterOptionalUInt.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_done_sessions_count_data(
        it,
        FfiConverterUInt.lower(`id`), _status) }})

    // Seven arguments: appendName and autorename are adjacent Booleans, onOpen may be null, and
    // onDone is required.
    override fun `transfersDownloadFile`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `localFilePath`: kotlin.String, `appendName`: kotlin.Boolean, `autorename`: kotlin.Boolean, `onOpen`: TransfersDownloadOpen?, `onDone`: TransfersDownloadDone) =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_download_file(
                it,
                FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedPath`),FfiConverterString.lower(`localFilePath`),FfiConverterBoolean.lower(`appendName`),FfiConverterBoolean.lower(`autorename`),FfiConverterOptionalTypeTransfersDownloadOpen.lower(`onOpen`),FfiConverterTypeTransfersDownloadDone.lower(`onDone`),_status)
        }
    }

    // Data flows through streamProvider; nothing is lifted.
    override fun `transfersDownloadStream`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `streamProvider`: DownloadStreamProvider) =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_download_stream(
                it,
                FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedPath`),FfiConverterTypeDownloadStreamProvider.lower(`streamProvider`),_status)
        }
    }

    // Like transfersDownloadFile, but with localBasePath and no appendName or autorename flags.
    override fun `transfersDownloadTempFile`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `localBasePath`: kotlin.String, `onOpen`: TransfersDownloadOpen?, `onDone`: TransfersDownloadDone) =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_download_temp_file(
                it,
                FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedPath`),FfiConverterString.lower(`localBasePath`),FfiConverterOptionalTypeTransfersDownloadOpen.lower(`onOpen`),FfiConverterTypeTransfersDownloadDone.lower(`onDone`),_status)
        }
    }

    // Boolean? lifted outside callWithHandle.
    override fun `transfersIsActiveData`(`id`: kotlin.UInt): kotlin.Boolean? =
        FfiConverterOptionalBoolean.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_is_active_data(
                it,
                FfiConverterUInt.lower(`id`),_status)
        }
    }
        )

    // Takes only the callback.
    override fun `transfersIsActiveSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt =
        FfiConverterUInt.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_is_active_subscribe(
                it,
                FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
        }
    }
        )

    // Returns List<Transfer>?, where null and an empty list are distinct.
    override fun `transfersListData`(`id`: kotlin.UInt): List<Transfer>? =
        FfiConverterOptionalSequenceTypeTransfer.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_list_data(
                it,
                FfiConverterUInt.lower(`id`),_status)
        }
    }
        )

    // Same layout as transfersIsActiveSubscribe.
    override fun `transfersListSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt =
        FfiConverterUInt.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_list_subscribe(
                it,
                FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
        }
    }
        )

    // Takes only the transfer id.
    override fun `transfersOpen`(`id`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_open(
                it,
                FfiConverterUInt.lower(`id`),_status)
        }
    }

    // Same shape as transfersOpen.
    override fun `transfersRetry`(`id`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_retry(
                it,
                FfiConverterUInt.lower(`id`),_status)
        }
    }

    /**
     * Takes no arguments besides the handle and _status.
     */
    override fun `transfersRetryAll`() =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_retry_all(
                it,_status)
        }
    }

    // Returns TransfersSummary?, null when the optional is empty.
    override fun `transfersSummaryData`(`id`: kotlin.UInt): TransfersSummary? =
        FfiConverterOptionalTypeTransfersSummary.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_summary_data(
                it,
                FfiConverterUInt.lower(`id`),_status)
        }
    }
        )

    // Takes only the callback.
    override fun `transfersSummarySubscribe`(`cb`: SubscriptionCallback): kotlin.UInt =
        FfiConverterUInt.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_summary_subscribe(
                it,
                FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
        }
    }
        )

    // The counterpart subscription to transfersDoneSessionsCountData.
    override fun `transfersDoneSessionsCountSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt =
        FfiConverterUInt.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_done_sessions_count_subscribe(
                it,
                FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
        }
    }
        )

    // Returns Transfer?, with the lift wrapping callWithHandle.
    override fun transfersTransferData(`id`: kotlin.UInt): `Transfer`? {
        return FfiConverterOptionalTypeTransfer.lift(
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_transfer_data(
                it,
                FfiConverterUInt.lower(`id`),
                
                uniffiRustCallStatus,
            )
        }
    })
    }

    // Takes a transferId and a callback, unlike transfersListSubscribe, which takes only a
    // callback.
    override fun transfersTransferSubscribe(`transferId`: kotlin.UInt, `cb`: net.bradalin.vault.SubscriptionCallback): kotlin.UInt {
        return FfiConverterUInt.lift(
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_transfer_subscribe(
                it,
                FfiConverterUInt.lower(`transferId`),FfiConverterTypeSubscriptionCallback.lower(`cb`),
                
                uniffiRustCallStatus,
            )
        }
    })
    }

    // bytes is lowered as a ByteArray; the block body returns Unit.
    override fun transfersUploadBytes(`repoId`: kotlin.String, `encryptedParentPath`: kotlin.String, `name`: kotlin.String, `bytes`: kotlin.ByteArray) {
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_upload_bytes(
                it,
                FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedParentPath`),FfiConverterString.lower(`name`),FfiConverterByteArray.lower(`bytes`),
                
                uniffiRustCallStatus,
            )
        }
    }
    }

    // removeFileAfterUpload is lowered as the last Boolean argument.
    override fun transfersUploadFile(`repoId`: kotlin.String, `encryptedParentPath`: kotlin.String, `name`: kotlin.String, `localFilePath`: kotlin.String, `removeFileAfterUpload`: kotlin.Boolean) {
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_upload_file(
                it,
                FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedParentPath`),FfiConverterString.lower(`name`),FfiConverterString.lower(`localFilePath`),FfiConverterBoolean.lower(`removeFileAfterUpload`),
                
                uniffiRustCallStatus,
            )
        }
    }
    }

    // Upload data comes from streamProvider rather than from a path or byte array.
    override fun transfersUploadStream(`repoId`: kotlin.String, `encryptedParentPath`: kotlin.String, `name`: kotlin.String, `streamProvider`: net.bradalin.vault.UploadStreamProvider) {
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_upload_stream(
                it,
                FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedParentPath`),FfiConverterString.lower(`name`),FfiConverterTypeUploadStreamProvider.lower(`streamProvider`),
                
                uniffiRustCallStatus,
            )
        }
    }
    }

    // id is the only argument; the block body returns Unit.
    override fun unsubscribe(`id`: kotlin.UInt) {
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_unsubscribe(
                it,
                FfiConverterUInt.lower(`id`),
                
                uniffiRustCallStatus,
            )
        }
    }
    }

    // Returns User?, null when the optional is empty.
    override fun userData(`id`: kotlin.UInt): `User`? {
        return FfiConverterOptionalTypeUser.lift(
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_user_data(
                it,
                FfiConverterUInt.lower(`id`),
                
                uniffiRustCallStatus,
            )
        }
    })
    }

    // Takes only the handle and status.
    override fun userEnsureProfilePicture() {
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_user_ensure_profile_picture(
                it,
                
                uniffiRustCallStatus,
            )
        }
    }
    }

    // Returns ByteArray?, lifted after the counter is released.
    override fun userGetProfilePicture(): kotlin.ByteArray? {
        return FfiConverterOptionalByteArray.lift(
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_user_get_profile_picture(
                it,
                
                uniffiRustCallStatus,
            )
        }
    })
    }

    // Boolean? lifted with FfiConverterOptionalBoolean.
    override fun userProfilePictureLoadedData(`id`: kotlin.UInt): kotlin.Boolean? {
        return FfiConverterOptionalBoolean.lift(
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_user_profile_picture_loaded_data(
                it,
                FfiConverterUInt.lower(`id`),
                
                uniffiRustCallStatus,
            )
        }
    })
    }

    // Takes only the callback and returns the lifted UInt.
    override fun userProfilePictureLoadedSubscribe(`cb`: net.bradalin.vault.SubscriptionCallback): kotlin.UInt {
        return FfiConverterUInt.lift(
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_user_profile_picture_loaded_subscribe(
                it,
                FfiConverterTypeSubscriptionCallback.lower(`cb`),
                
                uniffiRustCallStatus,
            )
        }
    })
    }

    // Same layout as userProfilePictureLoadedSubscribe.
    override fun userSubscribe(`cb`: net.bradalin.vault.SubscriptionCallback): kotlin.UInt {
        return FfiConverterUInt.lift(
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_user_subscribe(
                it,
                FfiConverterTypeSubscriptionCallback.lower(`cb`),
                
                uniffiRustCallStatus,
            )
        }
    })
    }

    // Returns a non-optional Version, so there is no null case.
    override fun version(): `Version` {
        return FfiConverterTypeVersion.lift(
        callWithHandle {
        uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_version(
                it,
                
                uniffiRustCallStatus,
            )
        }
    })
    }

    // The empty companion object gives a receiver that companion extension functions can attach
    // to.
    companion object
    
}
