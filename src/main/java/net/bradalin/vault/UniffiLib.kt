/*
 * Declares the native vault_mobile library's entry points as JNA direct-mapped external functions
 * collected in one Kotlin object, and ties loading that library to the object's one-time
 * initialization. Init runs in a fixed order: the integrity check object is touched,
 * Native.register binds every external to its symbol, and then each callback interface registers
 * against the now-bound object. The externals form a few families: handle constructors, clones and
 * frees; callback vtable setup; methods that take a Long `ptr` first; RustBuffer management; and a
 * poll, cancel, free and complete set per future result type. Most of them take a
 * UniffiRustCallStatus as their last argument, `uniffi_out_err`.
 */
package net.bradalin.vault

import com.sun.jna.Native

/**
 * As a Kotlin object its init block runs once per class loader, on the first access to any member,
 * and the JVM makes other threads wait for that run, so loading and callback registration never
 * happen twice. Reading CLEANER counts as such an access, so it also triggers the load. If init
 * throws, the first access fails with ExceptionInInitializerError and every later access with
 * NoClassDefFoundError, and the object cannot be initialized again in the same class loader.
 */
internal object UniffiLib {
    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        UniffiCleaner.create()
    }

    init {
        // JNA direct mapping binds every external fun in this object to the native symbol with the
        // same name at this point, so none of them can be called before this line has run. The
        // binding checks names only. A Kotlin parameter list that drifts from the native signature
        // still loads, then corrupts arguments or crashes at call time rather than failing at
        // startup.
        // The library's contract version and checksums are checked first, by the one-time init of
        // IntegrityCheckingUniffiLib, which this reference runs.
        IntegrityCheckingUniffiLib.hashCode()
        // findLibraryName picks the library for the component "vault_mobile"; if that library
        // cannot be loaded, Native.register throws, init fails as a whole and none of the
        // registrations below run. Binding is done for UniffiLib::class.java, so only externals
        // declared in this object are bound.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "vault_mobile"))

        // Each register call gets `this` only after Native.register has bound its externals, so
        // these calls must stay below the binding call. The fifteen calls here match, name for
        // name, the fifteen init_callback_vtable externals declared further down, from
        // downloadstream through uploadstreamprovider.
        uniffiCallbackInterfaceDownloadStream.register(this)
        uniffiCallbackInterfaceDownloadStreamProvider.register(this)
        uniffiCallbackInterfaceLoggerCallback.register(this)
        uniffiCallbackInterfaceOAuth2FinishFlowDone.register(this)
        uniffiCallbackInterfaceRemoteFilesBrowserDirCreated.register(this)
        uniffiCallbackInterfaceRepoFilesBrowserDirCreated.register(this)
        uniffiCallbackInterfaceRepoFilesBrowserFileCreated.register(this)
        uniffiCallbackInterfaceRepoRemoved.register(this)
        uniffiCallbackInterfaceRepoUnlockUnlocked.register(this)
        uniffiCallbackInterfaceSecureStorage.register(this)
        uniffiCallbackInterfaceSubscriptionCallback.register(this)
        uniffiCallbackInterfaceTransfersDownloadDone.register(this)
        uniffiCallbackInterfaceTransfersDownloadOpen.register(this)
        uniffiCallbackInterfaceUploadStream.register(this)
        uniffiCallbackInterfaceUploadStreamProvider.register(this)
    }

    /**
     * Handles and receivers cross the boundary as plain Long values. JNA checks only the Kotlin
     * type, so a Long from the other class's constructor, or one already passed to a free entry,
     * goes through unchanged and the native side gets whatever number arrives. Clone, free and
     * constructor entries call the value `handle` and method entries call it `ptr`, but binding
     * ignores parameter names, so only the type and position count.
     */
    external fun uniffi_vault_mobile_fn_clone_fakeremote(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_vault_mobile_fn_clone_mobilevault(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * Every RustBuffer.ByValue parameter uses JNA's ByValue marker, which passes the structure's
     * fields in the call itself rather than a pointer to them. Declaring one of these as plain
     * RustBuffer would hand the native side a pointer where it reads struct fields, and nothing at
     * load time would flag it.
     */
    external fun uniffi_vault_mobile_fn_constructor_fakeremote_new(
        `httpAddr`: RustBuffer.ByValue,
        `httpsAddr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * Seven RustBuffer.ByValue arguments come before the Long `secureStorage`, and direct mapping
     * matches them purely by position. Swapping two of them, for instance `oauth2ClientId` and
     * `oauth2ClientSecret`, still compiles and binds and shows up only as wrong values inside the
     * library.
     */
    external fun uniffi_vault_mobile_fn_constructor_mobilevault_new(
        `baseUrl`: RustBuffer.ByValue,
        `appName`: RustBuffer.ByValue,
        `oauth2AuthBaseUrl`: RustBuffer.ByValue,
        `oauth2ClientId`: RustBuffer.ByValue,
        `oauth2ClientSecret`: RustBuffer.ByValue,
        `oauth2RedirectUri`: RustBuffer.ByValue,
        `intlOwnership`: RustBuffer.ByValue,
        `secureStorage`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * Free entries return Unit, so the status structure is the only thing they report back.
     */
    external fun uniffi_vault_mobile_fn_free_fakeremote(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_free_mobilevault(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The only entry here whose sole argument is the status structure, so it needs no handle,
     * buffer or callback and can be called as soon as the object is initialized.
     */
    external fun uniffi_vault_mobile_fn_func_probe(uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * `cb` is a Long, the same shape used by every `cb`, `onDone`, `streamProvider` and
     * `secureStorage` parameter in this object, so these cross this layer as Long values and not
     * as JNA Callback objects. `level` travels as a RustBuffer.ByValue, not as an Int.
     */
    external fun uniffi_vault_mobile_fn_func_set_logger(
        `level`: RustBuffer.ByValue,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * These fifteen entries take a vtable structure rather than a Long, return Unit and have no
     * status argument, so nothing that goes wrong inside them can come back through a
     * UniffiRustCallStatus.
     */
    external fun uniffi_vault_mobile_fn_init_callback_vtable_downloadstream(`vtable`: UniffiVTableCallbackInterfaceDownloadStream): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_downloadstreamprovider(`vtable`: UniffiVTableCallbackInterfaceDownloadStreamProvider): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_loggercallback(`vtable`: UniffiVTableCallbackInterfaceLoggerCallback): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_oauth2finishflowdone(`vtable`: UniffiVTableCallbackInterfaceOAuth2FinishFlowDone): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_remotefilesbrowserdircreated(`vtable`: UniffiVTableCallbackInterfaceRemoteFilesBrowserDirCreated): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_repofilesbrowserdircreated(`vtable`: UniffiVTableCallbackInterfaceRepoFilesBrowserDirCreated): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_repofilesbrowserfilecreated(`vtable`: UniffiVTableCallbackInterfaceRepoFilesBrowserFileCreated): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_reporemoved(`vtable`: UniffiVTableCallbackInterfaceRepoRemoved): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_repounlockunlocked(`vtable`: UniffiVTableCallbackInterfaceRepoUnlockUnlocked): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_securestorage(`vtable`: UniffiVTableCallbackInterfaceSecureStorage): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_subscriptioncallback(`vtable`: UniffiVTableCallbackInterfaceSubscriptionCallback): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_transfersdownloaddone(`vtable`: UniffiVTableCallbackInterfaceTransfersDownloadDone): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_transfersdownloadopen(`vtable`: UniffiVTableCallbackInterfaceTransfersDownloadOpen): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_uploadstream(`vtable`: UniffiVTableCallbackInterfaceUploadStream): Unit
    external fun uniffi_vault_mobile_fn_init_callback_vtable_uploadstreamprovider(`vtable`: UniffiVTableCallbackInterfaceUploadStreamProvider): Unit
    external fun uniffi_vault_mobile_fn_method_fakeremote_start(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_fakeremote_stop(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The simplest method shape: the receiver `ptr` and the status, nothing else, and no return
     * value. app_visible has it too, as do load, logout, repos_load, move_cancel and the
     * transfer-wide abort_all and retry_all, among others.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_app_hidden(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_app_visible(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_dialogs_cancel(
        `ptr`: Long,
        `dialogId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_dialogs_confirm(
        `ptr`: Long,
        `dialogId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Every entry ending in _data has this exact shape: `ptr`, an Int named `id`, the status, and
     * a RustBuffer.ByValue result. That holds even for move_is_visible_data and
     * transfers_done_sessions_count_data, which return a buffer and not a Byte or an Int.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_dialogs_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_dialogs_dialog_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Every entry ending in _subscribe takes a Long `cb` as its last argument before the status
     * and returns an Int. Some, like this one, put a scoping argument before `cb`: an Int such as
     * dialogId, browserId, createId, detailsId, removeId, unlockId or transferId, or a
     * RustBuffer.ByValue for fileId and repoId; the rest take only `ptr` and `cb`.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_dialogs_dialog_subscribe(
        `ptr`: Long,
        `dialogId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_dialogs_set_input_value(
        `ptr`: Long,
        `dialogId`: Int,
        `value`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_dialogs_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * `scale` is a 32-bit Int passed unchanged, so zero or a negative value reaches the native
     * function as it is; only `props` goes as a buffer.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_file_icon_png(
        `ptr`: Long,
        `props`: RustBuffer.ByValue,
        `scale`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_intl_change_locale(
        `ptr`: Long,
        `strategy`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_intl_current_locale_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_intl_current_locale_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_intl_locales_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_intl_locales_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * The result comes back as a raw Byte; JNA does no Boolean conversion on this path, so reading
     * it as true or false is left to the code that calls this entry.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_is_app_visible(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    external fun uniffi_vault_mobile_fn_method_mobilevault_load(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Four RustBuffer.ByValue parameters in a row, `name`, `typ`, `size` and `modified`, share one
     * type, so their order is the only thing keeping them apart; `size` and `modified` travel as
     * buffers, not as Long values.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_local_files_file_info(
        `ptr`: Long,
        `name`: RustBuffer.ByValue,
        `typ`: RustBuffer.ByValue,
        `size`: RustBuffer.ByValue,
        `modified`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_logout(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_notifications_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_notifications_remove(
        `ptr`: Long,
        `notificationId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * `durationMs` is a signed 32-bit Int, so the longest delay it can carry is 2147483647 ms,
     * about 24.86 days; a negative Int passes through the binding unchanged.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_notifications_remove_after(
        `ptr`: Long,
        `notificationId`: Int,
        `durationMs`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_notifications_show(
        `ptr`: Long,
        `message`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_notifications_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * The url goes as a buffer and `cb` as a Long, and the function returns Unit, so nothing but
     * the status comes back from the call itself.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_oauth2_finish_flow_url(
        `ptr`: Long,
        `url`: RustBuffer.ByValue,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Both oauth2 start entries take only `ptr` and return a RustBuffer.ByValue.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_oauth2_start_login_flow(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_oauth2_start_logout_flow(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_oauth2_status_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_oauth2_status_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * `value` is a Long and `withModifier` a Byte, which is how this layer passes every flag-like
     * parameter; the declared type is Byte, so callers must pass a Byte and not a Boolean.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_relative_time(
        `ptr`: Long,
        `value`: Long,
        `withModifier`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_clear_selection(
        `ptr`: Long,
        `browserId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Browser creation returns an Int, and the other remote_files_browsers entries take an Int
     * `browserId`; the binding itself does not connect the two, so passing any other Int is not
     * caught at this layer.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_create(
        `ptr`: Long,
        `location`: RustBuffer.ByValue,
        `options`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_create_dir(
        `ptr`: Long,
        `browserId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_destroy(
        `ptr`: Long,
        `browserId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_info_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_info_subscribe(
        `ptr`: Long,
        `browserId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_load(
        `ptr`: Long,
        `browserId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_select_all(
        `ptr`: Long,
        `browserId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * `extend`, `range` and `force` are three Byte parameters side by side, so swapping any two
     * still compiles and binds and only changes behaviour inside the library.
     * repo_files_browsers_select_file has the same three in the same order.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_select_item(
        `ptr`: Long,
        `browserId`: Int,
        `itemId`: RustBuffer.ByValue,
        `extend`: Byte,
        `range`: Byte,
        `force`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_set_selection(
        `ptr`: Long,
        `browserId`: Int,
        `selection`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_remote_files_browsers_sort_by(
        `ptr`: Long,
        `browserId`: Int,
        `field`: RustBuffer.ByValue,
        `direction`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes nothing but `ptr` and returns an Int, while every other repo_create entry takes an Int
     * `createId` after `ptr`.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_create_create(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_create_create_load(
        `ptr`: Long,
        `createId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_create_create_repo(
        `ptr`: Long,
        `createId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_create_destroy(
        `ptr`: Long,
        `createId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Returns a Byte, like is_app_visible, while the neighbouring repo_create setters return Unit;
     * the `config` buffer is the only input besides `createId`.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_create_fill_from_rclone_config(
        `ptr`: Long,
        `createId`: Int,
        `config`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_create_info_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_create_info_subscribe(
        `ptr`: Long,
        `createId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_create_set_location(
        `ptr`: Long,
        `createId`: Int,
        `location`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_create_set_password(
        `ptr`: Long,
        `createId`: Int,
        `password`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_create_set_salt(
        `ptr`: Long,
        `createId`: Int,
        `salt`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_clear_selection(
        `ptr`: Long,
        `browserId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Same shape as remote_files_browsers_create, with `source` in place of `location`; both
     * return an Int.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_create(
        `ptr`: Long,
        `source`: RustBuffer.ByValue,
        `options`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_create_dir(
        `ptr`: Long,
        `browserId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_create_file(
        `ptr`: Long,
        `browserId`: Int,
        `name`: RustBuffer.ByValue,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_delete_selected(
        `ptr`: Long,
        `browserId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_destroy(
        `ptr`: Long,
        `browserId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * `onOpen` is a RustBuffer.ByValue while `onDone` is a Long, so the two arrive in different
     * forms. The run of parameters from `localFilePath` to `onDone` matches
     * transfers_download_file, which takes `repoId` and `encryptedPath` in place of `browserId`.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_download_selected_file(
        `ptr`: Long,
        `browserId`: Int,
        `localFilePath`: RustBuffer.ByValue,
        `appendName`: Byte,
        `autorename`: Byte,
        `onOpen`: RustBuffer.ByValue,
        `onDone`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * `streamProvider` is a Long, the same shape used by transfers_download_stream and
     * transfers_upload_stream.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_download_selected_stream(
        `ptr`: Long,
        `browserId`: Int,
        `streamProvider`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_info_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_info_subscribe(
        `ptr`: Long,
        `browserId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_load_files(
        `ptr`: Long,
        `browserId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_move_selected(
        `ptr`: Long,
        `browserId`: Int,
        `mode`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_select_all(
        `ptr`: Long,
        `browserId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_select_file(
        `ptr`: Long,
        `browserId`: Int,
        `fileId`: RustBuffer.ByValue,
        `extend`: Byte,
        `range`: Byte,
        `force`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_set_selection(
        `ptr`: Long,
        `browserId`: Int,
        `selection`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_browsers_sort_by(
        `ptr`: Long,
        `browserId`: Int,
        `field`: RustBuffer.ByValue,
        `direction`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * `repoId` and `encryptedPath` are both RustBuffer.ByValue, and the same pair, in the same
     * order, opens move_file, rename_file, details_create and the three transfers download
     * entries.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_delete_file(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `encryptedPath`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_content_bytes_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_content_bytes_subscribe(
        `ptr`: Long,
        `detailsId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * Returns an Int, and the other repo_files_details entries take an Int `detailsId`;
     * `isEditing` is a Byte placed after the two path buffers and before `options`.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_create(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `encryptedPath`: RustBuffer.ByValue,
        `isEditing`: Byte,
        `options`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_delete(
        `ptr`: Long,
        `detailsId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_destroy(
        `ptr`: Long,
        `detailsId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes a `localBasePath` buffer and a Long `onDone` but, unlike transfers_download_temp_file,
     * no `onOpen`.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_download_temp_file(
        `ptr`: Long,
        `detailsId`: Int,
        `localBasePath`: RustBuffer.ByValue,
        `onDone`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_edit(
        `ptr`: Long,
        `detailsId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_edit_cancel(
        `ptr`: Long,
        `detailsId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_file_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_file_subscribe(
        `ptr`: Long,
        `detailsId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_info_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_info_subscribe(
        `ptr`: Long,
        `detailsId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_load_content(
        `ptr`: Long,
        `detailsId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_save(
        `ptr`: Long,
        `detailsId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_details_set_content(
        `ptr`: Long,
        `detailsId`: Int,
        `content`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes `repoId` and a plain `name` and returns a RustBuffer.ByValue; unlike its neighbours it
     * does not take an `encryptedPath`.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_encrypt_name(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_file_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_file_subscribe(
        `ptr`: Long,
        `fileId`: RustBuffer.ByValue,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * The repo_files_move entries carry no id of their own: apart from the two _data entries,
     * which take `id`, cancel, move_files, set_dest_path and both subscribe calls take only `ptr`
     * plus at most one argument, so they all act on the receiver without a per-call key.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_cancel(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_file(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `encryptedPath`: RustBuffer.ByValue,
        `mode`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_info_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_info_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_is_visible_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_is_visible_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_move_files(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_move_set_dest_path(
        `ptr`: Long,
        `encryptedDestPath`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_files_rename_file(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `encryptedPath`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Both repo_remove_create and repo_unlock_create take a `repoId` buffer and return an Int;
     * remove and unlock then take an Int of that kind together with a `password` buffer and a Long
     * `cb`.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_remove_create(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_remove_destroy(
        `ptr`: Long,
        `removeId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_remove_info_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_remove_info_subscribe(
        `ptr`: Long,
        `removeId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_remove_remove(
        `ptr`: Long,
        `removeId`: Int,
        `password`: RustBuffer.ByValue,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_create(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `options`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_destroy(
        `ptr`: Long,
        `unlockId`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_info_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_info_subscribe(
        `ptr`: Long,
        `unlockId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repo_unlock_unlock(
        `ptr`: Long,
        `unlockId`: Int,
        `password`: RustBuffer.ByValue,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repos_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repos_load(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repos_lock_repo(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repos_repo_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_repos_repo_subscribe(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * `autoLock` is a RustBuffer.ByValue here and in set_default_auto_lock, so it is not a plain
     * number at this layer.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_repos_set_auto_lock(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `autoLock`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repos_set_default_auto_lock(
        `ptr`: Long,
        `autoLock`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_repos_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_repos_touch_repo(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * abort, open and retry each take one Int `id` besides `ptr`; abort_all and retry_all take
     * none.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_abort(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_abort_all(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_done_sessions_count_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_done_sessions_count_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * Eight parameters come before the status: three RustBuffer.ByValue paths, the Byte pair
     * `appendName` and `autorename`, then `onOpen` as a buffer and `onDone` as a Long. The two
     * Bytes are adjacent and of one type, so swapping them would compile and bind unnoticed.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_download_file(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `encryptedPath`: RustBuffer.ByValue,
        `localFilePath`: RustBuffer.ByValue,
        `appendName`: Byte,
        `autorename`: Byte,
        `onOpen`: RustBuffer.ByValue,
        `onDone`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_download_stream(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `encryptedPath`: RustBuffer.ByValue,
        `streamProvider`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_download_temp_file(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `encryptedPath`: RustBuffer.ByValue,
        `localBasePath`: RustBuffer.ByValue,
        `onOpen`: RustBuffer.ByValue,
        `onDone`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_is_active_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_is_active_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_list_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_list_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_open(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_retry(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_retry_all(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_summary_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_summary_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_transfer_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_transfer_subscribe(
        `ptr`: Long,
        `transferId`: Int,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * `bytes` is one RustBuffer.ByValue, so the payload goes in a single buffer in this call,
     * whereas upload_file passes a `localFilePath` and upload_stream a Long `streamProvider`.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_upload_bytes(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `encryptedParentPath`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
        `bytes`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * `removeFileAfterUpload` is the last argument before the status and the only Byte in the
     * call.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_upload_file(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `encryptedParentPath`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
        `localFilePath`: RustBuffer.ByValue,
        `removeFileAfterUpload`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_transfers_upload_stream(
        `ptr`: Long,
        `repoId`: RustBuffer.ByValue,
        `encryptedParentPath`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
        `streamProvider`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes a single Int `id` and no scoping argument, unlike the subscribe entries that take a
     * dialogId, browserId or similar before `cb`.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_unsubscribe(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_vault_mobile_fn_method_mobilevault_user_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_user_ensure_profile_picture(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Returns a RustBuffer.ByValue from `ptr` alone, while ensure_profile_picture returns Unit.
     */
    external fun uniffi_vault_mobile_fn_method_mobilevault_user_get_profile_picture(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_user_profile_picture_loaded_data(
        `ptr`: Long,
        `id`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun uniffi_vault_mobile_fn_method_mobilevault_user_profile_picture_loaded_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_user_subscribe(
        `ptr`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    external fun uniffi_vault_mobile_fn_method_mobilevault_version(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * `size` is a signed Long; JNA passes it unchanged, so a negative value is not rejected before
     * it reaches the library.
     */
    external fun ffi_vault_mobile_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * ForeignBytes.ByValue is passed as a structure by value, like RustBuffer.ByValue, and the
     * result comes back as a separate RustBuffer.ByValue.
     */
    external fun ffi_vault_mobile_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * `buf` is passed by value, so this entry receives a copy of the structure's fields and the
     * Kotlin RustBuffer.ByValue object is left as it was.
     */
    external fun ffi_vault_mobile_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Returns a RustBuffer.ByValue of its own instead of updating `buf`: a by-value argument is a
     * copy the native side cannot write back into, so any change can only come back through the
     * return value.
     */
    external fun ffi_vault_mobile_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Each future result type gets the same four entries. poll takes a continuation callback and a
     * Long `callbackData`, cancel and free take only the handle, and complete alone takes the
     * status structure and returns a value, so none of poll, cancel or free can report an error
     * through a status.
     */
    external fun ffi_vault_mobile_rust_future_poll_u8(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_u8(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_u8(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_u8(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte


    /**
     * Signed and unsigned variants share one Kotlin type: u8 and i8 both return Byte, so a u8
     * result of 200 arrives as -56 and has to be widened with `and 0xFF` to read 200 again.
     */
    external fun ffi_vault_mobile_rust_future_poll_i8(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_i8(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_i8(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_i8(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte


    /**
     * u16 and i16 both return Short; a u16 result of 40000 arrives as -25536.
     */
    external fun ffi_vault_mobile_rust_future_poll_u16(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_u16(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_u16(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_u16(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short


    external fun ffi_vault_mobile_rust_future_poll_i16(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_i16(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_i16(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_i16(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short


    /**
     * u32 and i32 both return Int; a u32 result of 3000000000 arrives as -1294967296, and
     * `toLong() and 0xFFFFFFFFL` recovers 3000000000.
     */
    external fun ffi_vault_mobile_rust_future_poll_u32(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_u32(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_u32(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_u32(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int


    external fun ffi_vault_mobile_rust_future_poll_i32(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_i32(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_i32(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_i32(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int


    /**
     * u64 and i64 both return Long, so a u64 result above 9223372036854775807 comes back negative.
     */
    external fun ffi_vault_mobile_rust_future_poll_u64(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_u64(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_u64(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_u64(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long


    external fun ffi_vault_mobile_rust_future_poll_i64(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_i64(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_i64(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_i64(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long


    /**
     * f32 comes back as Float and f64 as Double, with no conversion between them.
     */
    external fun ffi_vault_mobile_rust_future_poll_f32(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_f32(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_f32(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_f32(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Float


    external fun ffi_vault_mobile_rust_future_poll_f64(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_f64(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_f64(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_f64(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Double


    /**
     * The rust_buffer variant returns its result as a RustBuffer.ByValue, the same form the
     * non-future _data and other buffer-returning entries use.
     */
    external fun ffi_vault_mobile_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_rust_buffer(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_rust_buffer(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_rust_buffer(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue


    /**
     * The void variant's complete returns Unit, so only the status tells a caller how the future
     * ended.
     */
    external fun ffi_vault_mobile_rust_future_poll_void(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_vault_mobile_rust_future_cancel_void(handle: Long)
    external fun ffi_vault_mobile_rust_future_free_void(handle: Long)
    external fun ffi_vault_mobile_rust_future_complete_void(handle: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

}
