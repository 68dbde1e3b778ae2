//! The integrity functions that `IntegrityCheckingUniffiLib` checks when it loads the library.

use crate::ffi::fnv1a32;

/// The contract version of this bindings generation.
const UNIFFI_CONTRACT_VERSION: u32 = 29;

#[no_mangle]
pub extern "C" fn ffi_vault_mobile_uniffi_contract_version() -> u32 {
    UNIFFI_CONTRACT_VERSION
}

/// `uniffi_vault_mobile_checksum_<name>()`: the low 16 bits of the 32-bit FNV-1a hash of the
/// function's own full symbol name, the rule the Kotlin side computes too.
macro_rules! checksums {
    ($($name:ident)*) => {$(
        #[export_name = concat!("uniffi_vault_mobile_checksum_", stringify!($name))]
        pub extern "C" fn $name() -> u16 {
            const NAME: &str = concat!("uniffi_vault_mobile_checksum_", stringify!($name));
            const CHECKSUM: u16 = fnv1a32(NAME.as_bytes()) as u16;
            CHECKSUM
        }
    )*};
}

checksums! {
    constructor_fakeremote_new constructor_mobilevault_new
    func_set_logger func_probe
    method_mobilevault_app_hidden method_mobilevault_app_visible method_mobilevault_dialogs_cancel
    method_mobilevault_dialogs_confirm method_mobilevault_dialogs_data
    method_mobilevault_dialogs_dialog_data method_mobilevault_dialogs_dialog_subscribe
    method_mobilevault_dialogs_set_input_value method_mobilevault_dialogs_subscribe
    method_mobilevault_file_icon_png method_mobilevault_intl_change_locale
    method_mobilevault_intl_current_locale_data method_mobilevault_intl_current_locale_subscribe
    method_mobilevault_intl_locales_data method_mobilevault_intl_locales_subscribe
    method_mobilevault_is_app_visible method_mobilevault_load
    method_mobilevault_local_files_file_info method_mobilevault_logout
    method_mobilevault_notifications_data method_mobilevault_notifications_remove
    method_mobilevault_notifications_remove_after method_mobilevault_notifications_show
    method_mobilevault_notifications_subscribe method_mobilevault_oauth2_finish_flow_url
    method_mobilevault_oauth2_start_login_flow method_mobilevault_oauth2_start_logout_flow
    method_mobilevault_oauth2_status_data method_mobilevault_oauth2_status_subscribe
    method_mobilevault_relative_time method_mobilevault_remote_files_browsers_clear_selection
    method_mobilevault_remote_files_browsers_create
    method_mobilevault_remote_files_browsers_create_dir
    method_mobilevault_remote_files_browsers_destroy
    method_mobilevault_remote_files_browsers_info_data
    method_mobilevault_remote_files_browsers_info_subscribe
    method_mobilevault_remote_files_browsers_load
    method_mobilevault_remote_files_browsers_select_all
    method_mobilevault_remote_files_browsers_select_item
    method_mobilevault_remote_files_browsers_set_selection
    method_mobilevault_remote_files_browsers_sort_by method_mobilevault_repo_create_create
    method_mobilevault_repo_create_create_load method_mobilevault_repo_create_create_repo
    method_mobilevault_repo_create_destroy method_mobilevault_repo_create_fill_from_rclone_config
    method_mobilevault_repo_create_info_data method_mobilevault_repo_create_info_subscribe
    method_mobilevault_repo_create_set_location method_mobilevault_repo_create_set_password
    method_mobilevault_repo_create_set_salt method_mobilevault_repo_files_browsers_clear_selection
    method_mobilevault_repo_files_browsers_create method_mobilevault_repo_files_browsers_create_dir
    method_mobilevault_repo_files_browsers_create_file
    method_mobilevault_repo_files_browsers_delete_selected
    method_mobilevault_repo_files_browsers_destroy
    method_mobilevault_repo_files_browsers_download_selected_file
    method_mobilevault_repo_files_browsers_download_selected_stream
    method_mobilevault_repo_files_browsers_info_data
    method_mobilevault_repo_files_browsers_info_subscribe
    method_mobilevault_repo_files_browsers_load_files
    method_mobilevault_repo_files_browsers_move_selected
    method_mobilevault_repo_files_browsers_select_all
    method_mobilevault_repo_files_browsers_select_file
    method_mobilevault_repo_files_browsers_set_selection
    method_mobilevault_repo_files_browsers_sort_by method_mobilevault_repo_files_delete_file
    method_mobilevault_repo_files_details_content_bytes_data
    method_mobilevault_repo_files_details_content_bytes_subscribe
    method_mobilevault_repo_files_details_create method_mobilevault_repo_files_details_delete
    method_mobilevault_repo_files_details_destroy
    method_mobilevault_repo_files_details_download_temp_file
    method_mobilevault_repo_files_details_edit method_mobilevault_repo_files_details_edit_cancel
    method_mobilevault_repo_files_details_file_data
    method_mobilevault_repo_files_details_file_subscribe
    method_mobilevault_repo_files_details_info_data
    method_mobilevault_repo_files_details_info_subscribe
    method_mobilevault_repo_files_details_load_content method_mobilevault_repo_files_details_save
    method_mobilevault_repo_files_details_set_content method_mobilevault_repo_files_encrypt_name
    method_mobilevault_repo_files_file_data method_mobilevault_repo_files_file_subscribe
    method_mobilevault_repo_files_move_cancel method_mobilevault_repo_files_move_file
    method_mobilevault_repo_files_move_info_data method_mobilevault_repo_files_move_info_subscribe
    method_mobilevault_repo_files_move_is_visible_data
    method_mobilevault_repo_files_move_is_visible_subscribe
    method_mobilevault_repo_files_move_move_files method_mobilevault_repo_files_move_set_dest_path
    method_mobilevault_repo_files_rename_file method_mobilevault_repo_remove_create
    method_mobilevault_repo_remove_destroy method_mobilevault_repo_remove_info_data
    method_mobilevault_repo_remove_info_subscribe method_mobilevault_repo_remove_remove
    method_mobilevault_repo_unlock_create method_mobilevault_repo_unlock_destroy
    method_mobilevault_repo_unlock_info_data method_mobilevault_repo_unlock_info_subscribe
    method_mobilevault_repo_unlock_unlock method_mobilevault_repos_data
    method_mobilevault_repos_load method_mobilevault_repos_lock_repo
    method_mobilevault_repos_repo_data method_mobilevault_repos_repo_subscribe
    method_mobilevault_repos_set_auto_lock method_mobilevault_repos_set_default_auto_lock
    method_mobilevault_repos_subscribe method_mobilevault_repos_touch_repo
    method_mobilevault_transfers_abort method_mobilevault_transfers_abort_all
    method_mobilevault_transfers_done_sessions_count_data
    method_mobilevault_transfers_done_sessions_count_subscribe
    method_mobilevault_transfers_download_file method_mobilevault_transfers_download_stream
    method_mobilevault_transfers_download_temp_file method_mobilevault_transfers_is_active_data
    method_mobilevault_transfers_is_active_subscribe method_mobilevault_transfers_list_data
    method_mobilevault_transfers_list_subscribe method_mobilevault_transfers_open
    method_mobilevault_transfers_retry method_mobilevault_transfers_retry_all
    method_mobilevault_transfers_summary_data method_mobilevault_transfers_summary_subscribe
    method_mobilevault_transfers_transfer_data method_mobilevault_transfers_transfer_subscribe
    method_mobilevault_transfers_upload_bytes method_mobilevault_transfers_upload_file
    method_mobilevault_transfers_upload_stream method_mobilevault_unsubscribe
    method_mobilevault_user_data method_mobilevault_user_ensure_profile_picture
    method_mobilevault_user_get_profile_picture method_mobilevault_user_profile_picture_loaded_data
    method_mobilevault_user_profile_picture_loaded_subscribe method_mobilevault_user_subscribe
    method_mobilevault_version
    method_downloadstream_write method_downloadstream_close
    method_downloadstreamprovider_is_retriable method_downloadstreamprovider_open_file
    method_downloadstreamprovider_stream method_downloadstreamprovider_done
    method_downloadstreamprovider_dispose method_downloadstreamprovider_is_openable
    method_fakeremote_stop method_fakeremote_start
    method_loggercallback_log
    method_oauth2finishflowdone_on_done
    method_remotefilesbrowserdircreated_on_created
    method_repofilesbrowserdircreated_on_created
    method_repofilesbrowserfilecreated_on_created
    method_reporemoved_on_removed
    method_repounlockunlocked_on_unlocked
    method_securestorage_clear method_securestorage_get_item method_securestorage_remove_item
    method_securestorage_set_item
    method_subscriptioncallback_on_change
    method_transfersdownloaddone_on_done
    method_transfersdownloadopen_on_open
    method_uploadstream_read method_uploadstream_close
    method_uploadstreamprovider_is_retriable method_uploadstreamprovider_stream
    method_uploadstreamprovider_size method_uploadstreamprovider_dispose
}
