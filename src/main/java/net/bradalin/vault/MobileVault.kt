package net.bradalin.vault

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class MobileVault: Disposable, AutoCloseable, MobileVaultInterface
{

    public constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // clean() later runs UniffiCleanAction, which frees this handle on the Rust side.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    public constructor(noHandle: NoHandle) {
        // Handle 0 marks an object with no Rust counterpart. The clean action skips it and
        // uniffiCloneHandle rejects it.
        this.handle = 0
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(0))
    }

    public constructor(`baseUrl`: kotlin.String, `appName`: kotlin.String, `oauth2AuthBaseUrl`: kotlin.String, `oauth2ClientId`: kotlin.String, `oauth2ClientSecret`: kotlin.String, `oauth2RedirectUri`: kotlin.String, `intlOwnership`: IntlOwnership, `secureStorage`: SecureStorage):
        this(UniffiWithHandle,
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_constructor_mobilevault_new(FfiConverterString.lower(`baseUrl`),FfiConverterString.lower(`appName`),FfiConverterString.lower(`oauth2AuthBaseUrl`),FfiConverterString.lower(`oauth2ClientId`),FfiConverterString.lower(`oauth2ClientSecret`),FfiConverterString.lower(`oauth2RedirectUri`),FfiConverterTypeIntlOwnership.lower(`intlOwnership`),FfiConverterTypeSecureStorage.lower(`secureStorage`),_status)
}
    )

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference. destroy() gives that up, and each call in
    // progress holds one more. The handle is freed only when the count reaches 0.
    private val callCounter = AtomicLong(1)

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            var status = UniffiRustCallStatus()
            UniffiLib.uniffi_vault_mobile_fn_free_mobilevault(handle, status)
            // An error while freeing is checked with the null error handler rather than mapped to
            // a typed exception.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    // Repeat calls do nothing. If calls are still in progress, the free waits until the last of
    // them finishes.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // Serializes concurrent close() calls on this object. destroy() already acts only once.
        synchronized(this) { this.destroy() }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_vault_mobile_fn_clone_mobilevault(handle, status)
        }
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means the handle is already freed or being freed. Incrementing from
            // there would let a call use it, so fail instead.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count and break the zero
            // test.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Each call gets a handle from uniffiCloneHandle rather than the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran while the call was in progress, this last decrement is the one
                // that frees the handle.
                cleanable.clean()
            }
        }
    }

    
    override fun `appHidden`() =
        
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_app_hidden(it, _status)
}
        }
    
    override fun `appVisible`() =
        
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_app_visible(it, _status)
}
        }
    
    override fun `dialogsCancel`(`dialogId`: UInt) =
        
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_cancel(it, 
        FfiConverterUInt.lower(`dialogId`),_status)
}
        }
    
    override fun `dialogsConfirm`(`dialogId`: UInt) =
        
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_confirm(it, 
        FfiConverterUInt.lower(`dialogId`),_status)
}
        }
    
    override fun `dialogsData`(`id`: UInt): List<UInt>? =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_data(it, 
        FfiConverterUInt.lower(`id`),_status)
}
        }.let {
            // Lifts an optional list, so the result is null when the Rust side returns none.
            FfiConverterOptionalSequenceUInt.lift(it)
        }
    
    override fun `dialogsDialogData`(`id`: UInt): Dialog? =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_dialog_data(it, 
        FfiConverterUInt.lower(`id`),_status)
}
        }.let {
            FfiConverterOptionalTypeDialog.lift(it)
        }
    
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

    
    override fun `dialogsSetInputValue`(`dialogId`: UInt, `value`: kotlin.String) =
        
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_set_input_value(it, 
        FfiConverterUInt.lower(`dialogId`),
        FfiConverterString.lower(`value`),_status)
}
        }
    
    
    override fun `dialogsSubscribe`(`cb`: SubscriptionCallback): UInt =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_dialogs_subscribe(it, 
        FfiConverterTypeSubscriptionCallback.lower(`cb`),_status)
}
        }.let {
            FfiConverterUInt.lift(it)
        }

    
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

    companion object
    
}
