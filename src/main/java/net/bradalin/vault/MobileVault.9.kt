package net.bradalin.vault

// Repository, transfer and unlock calls of MobileVault. Each call guards the
// object's call counter, runs one native call and then releases the counter.
open class MobileVault : Disposable, AutoCloseable, MobileVaultInterface
    {

    // cb is lowered and handed to the native call. The UInt it returns is lifted unchanged.
    override fun `repoUnlockInfoSubscribe`(`unlockId`: UInt, `cb`: SubscriptionCallback): UInt = FfiConverterUInt.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_info_subscribe(
        it,
        FfiConverterUInt.lower(`unlockId`),FfiConverterTypeSubscriptionCallback.lower(`cb`), _status) }})

    // The password and cb are both lowered and passed to the native call. The outcome is not
    // returned here, since this method returns Unit.
    override fun `repoUnlockUnlock`(`unlockId`: UInt, `password`: kotlin.String, `cb`: RepoUnlockUnlocked): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_unlock(
        it,
        FfiConverterUInt.lower(`unlockId`),FfiConverterString.lower(`password`),FfiConverterTypeRepoUnlockUnlocked.lower(`cb`), _status) }}
    
    // The result is lifted through the optional converter, so this returns null when the native
    // side gives no Repos for id.
    override fun `reposData`(`id`: UInt): Repos? = FfiConverterOptionalTypeRepos.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_repos_data(
        it,
        FfiConverterUInt.lower(`id`), _status) }})

    override fun `reposLoad`(): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_repos_load(
        it, _status) }}

    override fun `reposLockRepo`(`repoId`: kotlin.String): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_repos_lock_repo(
        it,
        FfiConverterString.lower(`repoId`), _status) }}

    // This returns null when no RepoInfo comes back for id, the same as reposData.
    override fun `reposRepoData`(`id`: UInt): RepoInfo? = FfiConverterOptionalTypeRepoInfo.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_repos_repo_data(
        it,
        FfiConverterUInt.lower(`id`), _status) }})

    // This returns a UInt lifted from the native result, like the other subscribe calls.
    override fun `reposRepoSubscribe`(`repoId`: kotlin.String, `cb`: SubscriptionCallback): UInt = FfiConverterUInt.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_repos_repo_subscribe(
        it,
        FfiConverterString.lower(`repoId`),FfiConverterTypeSubscriptionCallback.lower(`cb`), _status) }})

    override fun `reposSetAutoLock`(`repoId`: kotlin.String, `autoLock`: RepoAutoLock): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_repos_set_auto_lock(
        it,
        FfiConverterString.lower(`repoId`),FfiConverterTypeRepoAutoLock.lower(`autoLock`), _status) }}

    override fun `reposSetDefaultAutoLock`(`autoLock`: RepoAutoLock): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_repos_set_default_auto_lock(
        it,
        FfiConverterTypeRepoAutoLock.lower(`autoLock`), _status) }}

    // cb is lowered per call, so each subscription passes its own callback.
    override fun `reposSubscribe`(`cb`: SubscriptionCallback): UInt = FfiConverterUInt.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_repos_subscribe(
        it,
        FfiConverterTypeSubscriptionCallback.lower(`cb`), _status) }})

    override fun `reposTouchRepo`(`repoId`: kotlin.String): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_repos_touch_repo(
        it,
        FfiConverterString.lower(`repoId`), _status) }}

    // id is lowered as an unsigned 32-bit value. This affects only the given transfer, unlike
    // transfersAbortAll.
    override fun `transfersAbort`(`id`: UInt): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_transfers_abort(
        it,
        FfiConverterUInt.lower(`id`), _status) }}

    override fun `transfersAbortAll`(): Unit = callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_transfers_abort_all(
        it, _status) }}

    // The count is lifted through the optional converter, so null means the native side gave no
    // value for id. This is distinct from a count of zero.
    override fun `transfersDoneSessionsCountData`(`id`: UInt): UInt? = FfiConverterOptionalUInt.lift(callWithHandle() {uniffiRustCall(/*no caller info*/) {    _status ->
    UniffiLib.INSTANCE.uniffi_vault_mobile_fn_method_mobilevault_transfers_done_sessions_count_data(
        it,
        FfiConverterUInt.lower(`id`), _status) }})

}
