package net.bradalin.vault

import java.util.concurrent.atomic.AtomicLong

/**
 * Each call keeps the object alive through the call counter while the native function runs,
 * then checks the returned call status.
 */
open class MobileVault : Disposable, AutoCloseable, MobileVaultInterface {

    private val cleanable: UniffiCleaner.Cleanable

    private val callCounter = AtomicLong(1)

    /**
     * The callback is lowered and handed over with the call, and the UInt the native side returns
     * is lifted back unchanged.
     */
    override fun repoFilesDetailsFileSubscribe(`detailsId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt {
        // Every native method takes the handle first and the status slot last, so each argument
        // list has to match the native signature in count, order and converter type.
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

    override fun repoFilesDetailsInfoData(`id`: kotlin.UInt): RepoFilesDetailsInfo? {
        // When the native side yields no value for this id, the optional converter lifts it to
        // null rather than to a RepoFilesDetailsInfo.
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

    /**
     * With an expression body and no declared type, the return type is inferred from what
     * callWithHandle yields, so changing that lambda changes this override's signature. The same
     * holds for the other methods written this way.
     */
    override fun repoFilesDetailsLoadContent(`detailsId`: kotlin.UInt)
        = callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_load_content(
        handle,
        FfiConverterUInt.lower(`detailsId`),_status)
}
    }

    override fun repoFilesDetailsSave(`detailsId`: kotlin.UInt)
        = callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_save(
        handle,
        FfiConverterUInt.lower(`detailsId`),_status)
}
    }

    override fun repoFilesDetailsSetContent(`detailsId`: kotlin.UInt, `content`: kotlin.ByteArray)
        = callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_set_content(
        handle,
        FfiConverterUInt.lower(`detailsId`),FfiConverterByteArray.lower(`content`),_status)
}
    }

    override fun repoFilesEncryptName(`repoId`: kotlin.String, `name`: kotlin.String): kotlin.String? {
        // Null is returned when the native side produces no encrypted name for this repo and name.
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

    override fun repoFilesMoveCancel()
        = callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_cancel(
        handle,
        _status)
}
    }

    /**
     * encryptedPath is passed through unchanged, since no encryption happens on this side of the
     * call.
     */
    override fun repoFilesMoveFile(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `mode`: RepoFilesMoveMode)
        = callWithHandle { handle ->
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_file(
        handle,
        FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedPath`),FfiConverterTypeRepoFilesMoveMode.lower(`mode`),_status)
}
    }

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
     * This is the only subscription here that takes no id, just the callback.
     */
    override fun repoFilesMoveInfoSubscribe(`cb`: SubscriptionCallback): kotlin.UInt {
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

}
