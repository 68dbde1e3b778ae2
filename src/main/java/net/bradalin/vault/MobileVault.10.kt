package net.bradalin.vault

// This file shows part 10 of 11 of the MobileVault class. It holds the call-counter guarded
// wrappers for the transfer operations (download, list, summary, open, retry and subscribe) that
// call into the native library. Members declared in other parts and used here:
//   fun uniffiCloneHandle(): Long
public open class MobileVault: Disposable, AutoCloseable, MobileVaultInterface {

    private val cleanable: UniffiCleaner.Cleanable

    private val callCounter = java.util.concurrent.atomic.AtomicLong(1)

    /**
     * Arguments are lowered in the native function's parameter order, with _status last. Swapping
     * two lowered values of the same type still compiles but sends them to the wrong native slot.
     * onOpen may be null and goes through the optional converter, while onDone is required.
     */
    override fun `transfersDownloadFile`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `localFilePath`: kotlin.String, `appendName`: kotlin.Boolean, `autorename`: kotlin.Boolean, `onOpen`: TransfersDownloadOpen?, `onDone`: TransfersDownloadDone) =
        callWithHandle {
            // uniffiRustCall provides _status, and the native side reports failure through it. The
            // handle `it` from callWithHandle is always the first native argument.
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_download_file(
                it,
                FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedPath`),FfiConverterString.lower(`localFilePath`),FfiConverterBoolean.lower(`appendName`),FfiConverterBoolean.lower(`autorename`),FfiConverterOptionalTypeTransfersDownloadOpen.lower(`onOpen`),FfiConverterTypeTransfersDownloadDone.lower(`onDone`),_status)
        }
    }
    
    /**
     * Unlike the file variants, this takes no onOpen or onDone callbacks, only the stream
     * provider.
     */
    override fun `transfersDownloadStream`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `streamProvider`: DownloadStreamProvider) =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_download_stream(
                it,
                FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedPath`),FfiConverterTypeDownloadStreamProvider.lower(`streamProvider`),_status)
        }
    }
    
    /**
     * Takes a base path and no appendName or autorename flags, unlike transfersDownloadFile.
     */
    override fun `transfersDownloadTempFile`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `localBasePath`: kotlin.String, `onOpen`: TransfersDownloadOpen?, `onDone`: TransfersDownloadDone) =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_download_temp_file(
                it,
                FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedPath`),FfiConverterString.lower(`localBasePath`),FfiConverterOptionalTypeTransfersDownloadOpen.lower(`onOpen`),FfiConverterTypeTransfersDownloadDone.lower(`onDone`),_status)
        }
    }
    
    /**
     * Lifting wraps callWithHandle, so conversion of the raw result runs after the guarded call
     * has returned. A null result stays null rather than being turned into false.
     */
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
    
    /**
     * The native UInt is lifted into Kotlin's unsigned range, 0 to 4294967295, so ids above
     * Int.MAX_VALUE stay positive.
     */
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
    
    /**
     * A null result is distinct from an empty list, and callers must handle both.
     */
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
    
    /**
     * Returns Unit, so any failure shows up only through _status.
     */
    override fun `transfersOpen`(`id`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_open(
                it,
                FfiConverterUInt.lower(`id`),_status)
        }
    }
    
    override fun `transfersRetry`(`id`: kotlin.UInt) =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_retry(
                it,
                FfiConverterUInt.lower(`id`),_status)
        }
    }
    
    /**
     * The only wrapper with no arguments besides the handle and _status.
     */
    override fun `transfersRetryAll`() =
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_transfers_retry_all(
                it,_status)
        }
    }
    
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
    
}
