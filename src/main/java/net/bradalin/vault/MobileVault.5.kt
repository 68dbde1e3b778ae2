package net.bradalin.vault

import java.util.concurrent.atomic.AtomicLong

open class MobileVault(
    handle: Long,
) : Disposable, AutoCloseable, MobileVaultInterface {
    // Number of calls in flight plus one for the owner; the native object is released when it drops to zero.
    private val callCounter = AtomicLong(1)

    /**
     * The clean action is given only the handle, never this, so registering it does not keep this
     * wrapper reachable. The action is tied to this handle once the wrapper is collected without
     * close.
     */
    private val cleanable =
        UniffiLib.CLEANER.register(
            this,
            UniffiCleanAction(handle),
        )

    override fun repoFilesBrowsersClearSelection(browserId: UInt) {
        // Every native call runs inside callWithHandle so that the counter above includes this
        // call while the handle is in use. A call made outside it would not be counted against
        // release.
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

    /**
     * The native result is lifted to the UInt that identifies the new browser.
     */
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

    /**
     * Returns nothing, so any outcome of creating the directory reaches the caller only through
     * cb.
     */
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

    /**
     * name is lowered as a string alongside browserId. Any result comes back only through cb.
     */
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

    /**
     * onOpen may be null and goes through the optional converter. onDone is required.
     */
    override fun repoFilesBrowsersDownloadSelectedFile(
        browserId: UInt,
        localFilePath: String,
        appendName: Boolean,
        autorename: Boolean,
        onOpen: TransfersDownloadOpen?,
        onDone: TransfersDownloadDone,
    ) {
        callWithHandle {
            // Arguments are lowered in the order the native function declares them, with status
            // always last. Reordering them would put values into the wrong parameters.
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

    /**
     * A null native result is lifted to a Kotlin null, so callers must handle the missing case.
     */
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

    /**
     * The returned UInt is lifted from the native result. cb is lowered and handed to the native
     * side.
     */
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

}
