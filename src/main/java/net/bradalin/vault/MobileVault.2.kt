package net.bradalin.vault

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class MobileVault: Disposable, AutoCloseable, MobileVaultInterface
{

    // withHandle is never read; only handle and cleaner are used.
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long, cleaner: UniffiCleaner) {
        this.handle = handle
        // If destroy() is never called, the cleaner runs this action once the wrapper becomes
        // unreachable. The action holds only the handle, so it does not keep the wrapper
        // reachable.
        this.cleanable = cleaner.register(this, MobileVaultCleanAction(handle))
    }

    internal val handle: Long
    private val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, which destroy() removes. Each in-flight call
    // adds one, and whoever brings it to 0 frees the native object. Example: 1, two calls start
    // (3), destroy (2), calls finish (1, then 0), and the last call's finally runs clean().
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in flight. Otherwise the last finishing call frees
                // the object.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the free has run or is about to, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses to wrap past Long.MAX_VALUE, which would otherwise make the count unusable
            // for deciding when to free.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class MobileVaultCleanAction(private val handle: Long) : Runnable {
        override fun run() {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_vault_mobile_fn_free_mobilevault(handle, status)
                }
        }
    }

    // Every method below runs its native call inside callWithHandle, so the handle cannot be freed
    // while the call is running. After destroy() they throw IllegalStateException.
    override fun `intlChangeLocale`(`strategy`: IntlChangeLocaleStrategy) =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_intl_change_locale(it, 
        FfiConverterTypeIntlChangeLocaleStrategy.lower(`strategy`),_status)
}
        }

    
    override fun `intlCurrentLocaleData`(`id`: UInt): IntlLocale? =
        callWithHandle {
    FfiConverterOptionalTypeIntlLocale.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_intl_current_locale_data(it, 
        FfiConverterUInt.lower(`id`),_status)
})
        }

    
    override fun `intlCurrentLocaleSubscribe`(`cb`: SubscriptionCallback): UInt =
        callWithHandle {
    FfiConverterUInt.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_intl_current_locale_subscribe(it, 
        FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
)
        }

    
    override fun `intlLocalesData`(`id`: UInt): List<IntlLocale>? =
        callWithHandle {
    FfiConverterOptionalSequenceTypeIntlLocale.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_intl_locales_data(it, 
        FfiConverterUInt.lower(`id`),_status)
})
        }

    
    override fun `intlLocalesSubscribe`(`cb`: SubscriptionCallback): UInt =
        callWithHandle {
    FfiConverterUInt.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_intl_locales_subscribe(it, 
        FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
)
        }

    
    override fun `isAppVisible`(): Boolean =
        callWithHandle {
    FfiConverterBoolean.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_is_app_visible(it, 
        _status)
}
)
        }

    
    override fun `load`() =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_load(it, 
        _status)
}
        }

    
    // A null size or modified is passed through as an absent value.
    override fun `localFilesFileInfo`(`name`: String, `typ`: LocalFileType, `size`: Long?, `modified`: Long?): LocalFile =
        callWithHandle {
    FfiConverterTypeLocalFile.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_local_files_file_info(it, 
        FfiConverterString.lower(`name`),FfiConverterTypeLocalFileType.lower(`typ`),FfiConverterOptionalLong.lower(`size`),FfiConverterOptionalLong.lower(`modified`),_status)
}
)
        }

    
    override fun `logout`() =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_logout(it, 
        _status)
}
        }

    
    override fun `notificationsData`(`id`: UInt): List<Notification>? =
        callWithHandle {
    FfiConverterOptionalSequenceTypeNotification.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_notifications_data(it, 
        FfiConverterUInt.lower(`id`),_status)
})
        }

    
    override fun `notificationsRemove`(`notificationId`: UInt) =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_notifications_remove(it, 
        FfiConverterUInt.lower(`notificationId`),_status)
}
        }

    
    // durationMs is a UInt, so it is capped at 4294967295 ms, about 49.7 days.
    override fun `notificationsRemoveAfter`(`notificationId`: UInt, `durationMs`: UInt) =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_notifications_remove_after(it, 
        FfiConverterUInt.lower(`notificationId`),FfiConverterUInt.lower(`durationMs`),_status)
}
        }

    
    override fun `notificationsShow`(`message`: String) =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_notifications_show(it, 
        FfiConverterString.lower(`message`),_status)
}
        }

    
    override fun `notificationsSubscribe`(`cb`: SubscriptionCallback): UInt =
        callWithHandle {
    FfiConverterUInt.lift(    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_notifications_subscribe(it, 
        FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
)
        }

    

    

}
