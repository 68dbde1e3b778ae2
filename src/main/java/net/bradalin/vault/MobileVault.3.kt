package net.bradalin.vault

import java.util.concurrent.atomic.AtomicLong

/**
 * Every method routes its native call through callWithHandle, which supplies this object's handle
 * as `it`, the first native argument. The call counter starts at 1 so the wrapper's own reference
 * keeps the native object alive while no call is running.
 */
open class MobileVault: Disposable, AutoCloseable, MobileVaultInterface
{
    private val cleanable: UniffiCleaner.Cleanable

    // Number of calls in progress; the native object is cleaned once this drops to zero.
    private val callCounter: AtomicLong = AtomicLong(1L)

    
     // The result reaches `cb` rather than a return value, so this method returns Unit even though
     // the flow has an outcome.
     override fun `oauth2FinishFlowUrl`(`url`: kotlin.String, `cb`: OAuth2FinishFlowDone) =
        callWithHandle {
            // The native side fills _status. uniffiRustCall checks it after return, so a native
            // failure surfaces as an exception here rather than as a value.
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_oauth2_finish_flow_url(it,
        FfiConverterString.lower(`url`),
        FfiConverterTypeOAuth2FinishFlowDone.lower(`cb`),
    _status)
}
        }
    
    
     // Null when the native side returns no URL.
     override fun `oauth2StartLoginFlow`(): kotlin.String? =
        callWithHandle {
            FfiConverterOptionalString.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_oauth2_start_login_flow(it,
    _status)
}
)
        }
    
    
     override fun `oauth2StartLogoutFlow`(): kotlin.String? =
        callWithHandle {
            FfiConverterOptionalString.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_oauth2_start_logout_flow(it,
    _status)
}
)
        }
    
    // Null when the native side has no status for `id`.
    override fun `oauth2StatusData`(`id`: kotlin.UInt): Status? =
        callWithHandle {
            FfiConverterOptionalTypeStatus.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_oauth2_status_data(it,
        FfiConverterUInt.lower(`id`),
    _status)
}
)
        }
    
    
     // The returned UInt identifies the subscription registered with `cb`.
     override fun `oauth2StatusSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt =
        callWithHandle {
            FfiConverterUInt.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_oauth2_status_subscribe(it,
        FfiConverterTypeSubscriptionCallback.lower(`cb`),
    _status)
}
)
        }
    
    // `value` crosses the boundary as a signed 64-bit Long, unchanged.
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
    
    
     override fun `remoteFilesBrowsersClearSelection`(`browserId`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_clear_selection(it,
        FfiConverterUInt.lower(`browserId`),
    _status)
}
        }
    
    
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
    
    
     // The outcome arrives through `cb`, not as a return value.
     override fun `remoteFilesBrowsersCreateDir`(`browserId`: kotlin.UInt, `cb`: RemoteFilesBrowserDirCreated) =
        callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_create_dir(it,
        FfiConverterUInt.lower(`browserId`),
        FfiConverterTypeRemoteFilesBrowserDirCreated.lower(`cb`),
    _status)
}
        }
    
    
     override fun `remoteFilesBrowsersDestroy`(`browserId`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_destroy(it,
        FfiConverterUInt.lower(`browserId`),
    _status)
}
        }
    
    
     // Null when the native side has no info for `id`.
     override fun `remoteFilesBrowsersInfoData`(`id`: kotlin.UInt): RemoteFilesBrowserInfo? =
        callWithHandle {
            FfiConverterOptionalTypeRemoteFilesBrowserInfo.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_info_data(it,
        FfiConverterUInt.lower(`id`),
    _status)
}
)
        }
    
    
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
    
    
     override fun `remoteFilesBrowsersLoad`(`browserId`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_load(it,
        FfiConverterUInt.lower(`browserId`),
    _status)
}
        }
    
    
     override fun `remoteFilesBrowsersSelectAll`(`browserId`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_select_all(it,
        FfiConverterUInt.lower(`browserId`),
    _status)
}
        }
    
    
}
