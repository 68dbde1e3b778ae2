/*
 * Binds the vault_mobile native library through JNA and runs a contract-version check and a
 * checksum check on it before the object can be used. Loading happens in the object's initializer.
 * The JVM runs that initializer once, on first access, under class-initialization locking, so
 * threads that arrive at the same time wait for a single registration. The body is a flat list of
 * external functions that take no arguments, one per exported symbol. The two check routines
 * receive this object and reach those functions through it. Nothing in this object interprets the
 * returned values itself.
 */
package net.bradalin.vault

import com.sun.jna.Native

// Native checksum and contract-version functions, verified when the library is loaded
@Suppress("UNUSED")
internal object IntegrityCheckingUniffiLib {
    /**
     * The order of steps is fixed. Registration must come first, because the external functions of
     * a directly mapped JNA class have no native binding until Native.register, and calling one
     * earlier throws UnsatisfiedLinkError. If any step throws, the object fails to initialize with
     * ExceptionInInitializerError, and every later access fails with NoClassDefFoundError.
     */
    init {
        // JNA loads the library under the name that findLibraryName returns for vault_mobile. It
        // binds every external fun below to the exported symbol with the identical name, and a
        // declared symbol that the library lacks makes registration throw. Renaming or adding a
        // function here without a matching export therefore breaks loading of the whole object.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "vault_mobile"))
        
        // Receives the object itself, whose only members are the registered functions, so this
        // call must follow registration. Because it runs first, a throw here stops initialization
        // before the checksum check starts.
        uniffiCheckContractApiVersion(this)
        // Last step. Only after this check returns normally does the object finish initializing
        // and become reachable by callers.
        uniffiCheckApiChecksums(this)
    }
    /**
     * Each checksum function takes no arguments and returns a native 16-bit value as a Kotlin
     * Short, which is signed. If the library yields an unsigned 16-bit number, values above 32767
     * read as negative: 40000 arrives as -25536. Any comparison must therefore use the same signed
     * type. Interface-method symbols start with uniffi_vault_mobile_checksum_method_, then a
     * lowercase type name, then the method name.
     */
    external fun uniffi_vault_mobile_checksum_method_uploadstreamprovider_is_retriable(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_uploadstreamprovider_stream(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_uploadstreamprovider_size(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_uploadstreamprovider_dispose(
    ): Short
    /**
     * The uploadstream symbols are a separate group from uploadstreamprovider. Type names in the
     * symbols are written without separators, so each string must be copied exactly from the
     * export rather than rebuilt from Kotlin type names.
     */
    external fun uniffi_vault_mobile_checksum_method_uploadstream_read(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_uploadstream_close(
    ): Short
    /**
     * These downloadstreamprovider entries are not in alphabetical order. Their position has no
     * effect on binding, because JNA matches by name, so new entries can go anywhere in the
     * object.
     */
    external fun uniffi_vault_mobile_checksum_method_downloadstreamprovider_is_retriable(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_downloadstreamprovider_open_file(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_downloadstreamprovider_stream(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_downloadstreamprovider_done(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_downloadstreamprovider_dispose(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_downloadstreamprovider_is_openable(
    ): Short
    /**
     * Each method of a type is its own export, so write and close each need a declaration. If
     * either symbol is absent from the library, Native.register fails in the initializer.
     */
    external fun uniffi_vault_mobile_checksum_method_downloadstream_write(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_downloadstream_close(
    ): Short
    /**
     * Only stop and start appear here for fakeremote. Its constructor has a separate symbol under
     * the constructor_ prefix near the end of the object.
     */
    external fun uniffi_vault_mobile_checksum_method_fakeremote_stop(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_fakeremote_start(
    ): Short
    /**
     * A type with one method still needs its own declaration here, since every method checksum is
     * a separate export.
     */
    external fun uniffi_vault_mobile_checksum_method_loggercallback_log(
    ): Short
    /**
     * From here through mobilevault_version every symbol belongs to mobilevault. Within this
     * block, names run in alphabetical order of the full symbol. Area prefixes such as dialogs_,
     * intl_, oauth2_, repos_ and transfers_ are part of each exported name and must be kept.
     */
    external fun uniffi_vault_mobile_checksum_method_mobilevault_app_hidden(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_app_visible(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_dialogs_cancel(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_dialogs_confirm(
    ): Short
    /**
     * Names ending in _data and _subscribe, such as dialogs_data and dialogs_subscribe, are
     * distinct exports, so each half of a pair needs its own declaration.
     */
    external fun uniffi_vault_mobile_checksum_method_mobilevault_dialogs_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_dialogs_dialog_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_dialogs_dialog_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_dialogs_set_input_value(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_dialogs_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_file_icon_png(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_intl_change_locale(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_intl_current_locale_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_intl_current_locale_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_intl_locales_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_intl_locales_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_is_app_visible(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_load(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_local_files_file_info(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_logout(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_notifications_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_notifications_remove(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_notifications_remove_after(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_notifications_show(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_notifications_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_oauth2_finish_flow_url(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_oauth2_start_login_flow(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_oauth2_start_logout_flow(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_oauth2_status_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_oauth2_status_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_relative_time(
    ): Short
    /**
     * The remote_files_browsers_ and repo_files_browsers_ groups share method names such as
     * create, create_dir, destroy, select_all, set_selection and sort_by. Only the area prefix
     * keeps each symbol distinct. Copying a line between the groups without editing it would
     * declare the same Kotlin function twice, which does not compile.
     */
    external fun uniffi_vault_mobile_checksum_method_mobilevault_remote_files_browsers_clear_selection(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_remote_files_browsers_create(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_remote_files_browsers_create_dir(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_remote_files_browsers_destroy(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_remote_files_browsers_info_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_remote_files_browsers_info_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_remote_files_browsers_load(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_remote_files_browsers_select_all(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_remote_files_browsers_select_item(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_remote_files_browsers_set_selection(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_remote_files_browsers_sort_by(
    ): Short
    /**
     * create, create_load and create_repo are three different exports. The doubled create in
     * repo_create_create is part of the symbol and must stay as written.
     */
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_create_create(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_create_create_load(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_create_create_repo(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_create_destroy(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_create_fill_from_rclone_config(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_create_info_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_create_info_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_create_set_location(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_create_set_password(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_create_set_salt(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_clear_selection(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_create(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_create_dir(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_create_file(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_delete_selected(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_destroy(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_download_selected_file(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_download_selected_stream(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_info_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_info_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_load_files(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_move_selected(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_select_all(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_select_file(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_set_selection(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_browsers_sort_by(
    ): Short
    /**
     * Entries starting repo_files_ but not repo_files_browsers_, repo_files_details_ or
     * repo_files_move_ are direct repo_files methods, such as delete_file, encrypt_name and
     * rename_file. They sit between the sub-groups because the block is sorted by full name.
     */
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_delete_file(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_content_bytes_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_content_bytes_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_create(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_delete(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_destroy(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_download_temp_file(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_edit(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_edit_cancel(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_file_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_file_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_info_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_info_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_load_content(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_save(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_details_set_content(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_encrypt_name(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_file_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_file_subscribe(
    ): Short
    /**
     * The repo_files_move_ entries sit beside repo_files_move_file, which is a direct repo_files
     * method and not part of this sub-group. The doubled move in repo_files_move_move_files is
     * part of the exported name.
     */
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_move_cancel(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_move_file(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_move_info_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_move_info_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_move_is_visible_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_move_is_visible_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_move_move_files(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_move_set_dest_path(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_files_rename_file(
    ): Short
    /**
     * repo_remove_ and repo_unlock_ have the same create, destroy, info_data and info_subscribe
     * shape plus one action each. A symbol added to one does not imply a symbol in the other.
     */
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_remove_create(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_remove_destroy(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_remove_info_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_remove_info_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_remove_remove(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_unlock_create(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_unlock_destroy(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_unlock_info_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_unlock_info_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repo_unlock_unlock(
    ): Short
    /**
     * repos_ is a separate area from the repo_ groups above. It sorts after them because the
     * underscore (0x5F) comes before s (0x73) in ASCII.
     */
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repos_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repos_load(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repos_lock_repo(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repos_repo_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repos_repo_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repos_set_auto_lock(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repos_set_default_auto_lock(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repos_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_repos_touch_repo(
    ): Short
    /**
     * transfers_ is the largest mobilevault area, with twenty-one symbols. Its download and upload
     * variants are each a separate export.
     */
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_abort(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_abort_all(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_done_sessions_count_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_done_sessions_count_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_download_file(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_download_stream(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_download_temp_file(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_is_active_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_is_active_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_list_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_list_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_open(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_retry(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_retry_all(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_summary_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_summary_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_transfer_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_transfer_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_upload_bytes(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_upload_file(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_transfers_upload_stream(
    ): Short
    /**
     * The single unsubscribe symbol has no area prefix, so it sorts between transfers_ and user_.
     */
    external fun uniffi_vault_mobile_checksum_method_mobilevault_unsubscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_user_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_user_ensure_profile_picture(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_user_get_profile_picture(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_user_profile_picture_loaded_data(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_user_profile_picture_loaded_subscribe(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_mobilevault_user_subscribe(
    ): Short
    /**
     * This method checksum is distinct from ffi_vault_mobile_uniffi_contract_version at the end of
     * the object, which returns Int rather than Short.
     */
    external fun uniffi_vault_mobile_checksum_method_mobilevault_version(
    ): Short
    /**
     * These callback types are method symbols too, so they use the method_ prefix with the
     * lowercase type followed by its on_ method, as in reporemoved plus on_removed.
     */
    external fun uniffi_vault_mobile_checksum_method_oauth2finishflowdone_on_done(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_remotefilesbrowserdircreated_on_created(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_repofilesbrowserdircreated_on_created(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_repofilesbrowserfilecreated_on_created(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_reporemoved_on_removed(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_repounlockunlocked_on_unlocked(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_securestorage_clear(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_securestorage_get_item(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_securestorage_remove_item(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_securestorage_set_item(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_subscriptioncallback_on_change(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_transfersdownloaddone_on_done(
    ): Short
    external fun uniffi_vault_mobile_checksum_method_transfersdownloadopen_on_open(
    ): Short
    /**
     * Free functions use the func_ prefix instead of method_ and carry no type name, so set_logger
     * and probe are the whole names after func_.
     */
    external fun uniffi_vault_mobile_checksum_func_set_logger(
    ): Short
    external fun uniffi_vault_mobile_checksum_func_probe(
    ): Short
    /**
     * Constructor symbols are constructor_ plus the lowercase type plus new. fakeremote and
     * mobilevault are the only two here.
     */
    external fun uniffi_vault_mobile_checksum_constructor_fakeremote_new(
    ): Short
    external fun uniffi_vault_mobile_checksum_constructor_mobilevault_new(
    ): Short
    /**
     * This is the only function outside the uniffi_vault_mobile_checksum_ family, and it returns a
     * 32-bit Int. JNA cannot check a declared return type against a symbol, so changing the type
     * here would misread the native value.
     */
    external fun ffi_vault_mobile_uniffi_contract_version(
    ): Int
    
}
