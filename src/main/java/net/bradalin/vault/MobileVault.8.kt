package net.bradalin.vault

import java.util.concurrent.atomic.AtomicLong

// Repo file-move, repo remove and repo unlock calls. Each one guards the handle's call
// counter, calls the native library and checks the returned call status.
public open class MobileVault: Disposable, AutoCloseable, MobileVaultInterface {

    private val callCounter: AtomicLong
    private val cleanable: UniffiCleaner.Cleanable

    override fun repoFilesMoveIsVisibleData(`id`: kotlin.UInt): kotlin.Boolean? =
    callWithHandle {
    // Every native call here takes the handle from callWithHandle first and the _status
    // out-parameter last. Lowered arguments sit between them in parameter order, and the native
    // signature relies on that order.
    uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_is_visible_data(
        it, 
        FfiConverterUInt.lower(`id`),_status)
}
    }.let {
        // Lifting runs only after uniffiRustCall has returned and checked _status. A null result
        // means the native call returned no value for this id.
        FfiConverterOptionalBoolean.lift(it)
    }


    /**
     * The callback is lowered into a native form and passed along. The returned UInt comes from
     * the native call.
     */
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


    /**
     * The native call returns nothing, so no result is lifted. Only the status check applies.
     */
    override  fun repoFilesMoveMoveFiles() =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_move_files(
        it, 
        _status)
}
    }


    /**
     * The path is lowered as given. Nothing here encrypts or checks it.
     */
    override  fun repoFilesMoveSetDestPath(`encryptedDestPath`: kotlin.String)  =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_set_dest_path(
        it, 
        FfiConverterString.lower(`encryptedDestPath`),_status)
}
    }


    override  fun repoFilesRenameFile(`repoId`: kotlin.String, `encryptedPath`: kotlin.String) =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_files_rename_file(
        it, 
        FfiConverterString.lower(`repoId`),FfiConverterString.lower(`encryptedPath`),_status)
}
    }



    /**
     * The returned UInt comes straight from the native call, the same kind of UInt id that the
     * other repoRemove methods take.
     */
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
        
    override  fun repoRemoveDestroy(`removeId`: kotlin.UInt) =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_remove_destroy(
        it, 
        FfiConverterUInt.lower(`removeId`),_status)
}
    }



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


    /**
     * The password, id and callback are all lowered before the native call runs.
     */
    override  fun repoRemoveRemove(`removeId`: kotlin.UInt, `password`: kotlin.String, `cb`: RepoRemoved) =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_remove_remove(
        it, 
        FfiConverterUInt.lower(`removeId`),FfiConverterString.lower(`password`),FfiConverterTypeRepoRemoved.lower(`cb`),_status)
}
    }

    
    /**
     * The options object is lowered along with repoId. The returned UInt comes from the native
     * call.
     */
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



    override  fun repoUnlockDestroy(`unlockId`: kotlin.UInt) =
        
    callWithHandle {
        uniffiRustCall { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_destroy(
        it, 
        FfiConverterUInt.lower(`unlockId`),_status)
}
    }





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

}
