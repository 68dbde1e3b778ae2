//! Stand-in for the app's native core `vault_mobile`, written from the callers in the app's Kotlin
//! bindings (`net.bradalin.vault`): it exports every function that `UniffiLib` and
//! `IntegrityCheckingUniffiLib` bind, with the same C ABI and wire format, and does its work in
//! memory. Every answer is computed from what the app sent it.
//!
//! Modules: `ffi` (ABI, wire format, handles), `types` (records and enums), `callbacks` (Kotlin
//! callback interfaces, logger), `state` (a MobileVault's state, topics and subscriptions),
//! `display` (times, sizes, categories, icons), `png`, `fakeremote` (the in-memory remote),
//! `checksums` (integrity functions). This file holds the MobileVault exports.

#[macro_use]
mod ffi;
mod callbacks;
mod checksums;
mod display;
mod fakeremote;
mod png;
mod state;
mod types;

use callbacks::{Callback, FlowDone, Kind, SecureStorage, Subscriber};
use ffi::{call, lift, lift_string, lower, unexpected, CallError, RustBuffer, RustCallStatus};
use state::{Config, Topic, Vault, VAULTS};
use std::sync::Arc;

#[no_mangle]
#[allow(clippy::too_many_arguments)]
pub extern "C" fn uniffi_vault_mobile_fn_constructor_mobilevault_new(
    base_url: RustBuffer,
    app_name: RustBuffer,
    oauth2_auth_base_url: RustBuffer,
    oauth2_client_id: RustBuffer,
    oauth2_client_secret: RustBuffer,
    oauth2_redirect_uri: RustBuffer,
    intl_ownership: RustBuffer,
    secure_storage: u64,
    status: *mut RustCallStatus,
) -> u64 {
    let storage = SecureStorage(Callback::new(Kind::SecureStorage, secure_storage));
    call(status, move || {
        let config = Config {
            base_url: lift_string(base_url)?,
            app_name: lift_string(app_name)?,
            oauth2_auth_base_url: lift_string(oauth2_auth_base_url)?,
            oauth2_client_id: lift_string(oauth2_client_id)?,
            oauth2_client_secret: lift_string(oauth2_client_secret)?,
            oauth2_redirect_uri: lift_string(oauth2_redirect_uri)?,
        };
        Ok(VAULTS.insert(Arc::new(Vault::new(config, lift(intl_ownership)?, storage))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_vault_mobile_fn_clone_mobilevault(handle: u64, status: *mut RustCallStatus) -> u64 {
    call(status, || VAULTS.clone_handle(handle))
}

#[no_mangle]
pub extern "C" fn uniffi_vault_mobile_fn_free_mobilevault(handle: u64, status: *mut RustCallStatus) {
    call(status, || VAULTS.remove(handle))
}

// Parameters of the method exports below: a plain C type, or `callback(Kind)` (a u64 callback
// handle, owned from the start of the call and freed when dropped) or `opt_callback(Kind)` (a
// buffer holding an optional handle).
macro_rules! ffi_type {
    (callback) => {
        u64
    };
    (opt_callback) => {
        RustBuffer
    };
    ($t:ty) => {
        $t
    };
}

macro_rules! take_param {
    ($p:ident callback $kind:ident) => {
        let $p = Callback::new(Kind::$kind, $p);
    };
    ($p:ident opt_callback $kind:ident) => {
        let $p = Callback::optional(Kind::$kind, $p);
    };
    ($p:ident $t:tt) => {};
}

/// `uniffi_vault_mobile_fn_method_mobilevault_<name>(ptr, params…, status)`: the body runs with
/// `$v` = the vault behind `ptr` and returns a `CallResult`.
macro_rules! methods {
    ($(fn $name:ident($v:ident $(, $p:ident: $t:tt $(($kind:ident))?)*) $(-> $ret:ty)? $body:block)*) => {$(
        #[export_name = concat!("uniffi_vault_mobile_fn_method_mobilevault_", stringify!($name))]
        pub extern "C" fn $name(ptr: u64, $($p: ffi_type!($t),)* status: *mut RustCallStatus) $(-> $ret)? {
            $(take_param!($p $t $($kind)?);)*
            call(status, move || {
                let $v = VAULTS.get(ptr)?;
                $body
            })
        }
    )*};
}

/// A topic's `…_subscribe(cb)` and `…_data(id)` exports; `|state| value` is its current value.
macro_rules! topics {
    ($($subscribe:ident / $data:ident: $topic:ident => |$state:pat_param| $value:expr;)*) => {
        methods! {$(
            fn $subscribe(v, cb: callback(SubscriptionCallback)) -> u32 {
                Ok(v.subscribe(Topic::$topic, Subscriber(cb)))
            }
            fn $data(v, id: u32) -> RustBuffer {
                Ok(lower(&v.data(id, |topic, $state| (topic == Topic::$topic).then(|| $value).flatten())))
            }
        )*}
    };
}

topics! {
    oauth2_status_subscribe / oauth2_status_data: OAuth2Status => |state| Some(state.status.clone());
    user_subscribe / user_data: User => |state| state.user();
    user_profile_picture_loaded_subscribe / user_profile_picture_loaded_data:
        ProfilePictureLoaded => |state| Some(state.profile_picture_loaded());
    intl_locales_subscribe / intl_locales_data: IntlLocales => |state| Some(state.locales());
    intl_current_locale_subscribe / intl_current_locale_data:
        IntlCurrentLocale => |state| Some(state.current_locale());
    notifications_subscribe / notifications_data: Notifications => |state| Some(state.notifications.clone());
    dialogs_subscribe / dialogs_data: Dialogs => |state| Some(state.dialog_ids());
}

methods! {
    fn unsubscribe(v, id: u32) {
        v.unsubscribe(id);
        Ok(())
    }

    fn load(v) {
        v.load();
        Ok(())
    }

    fn oauth2_start_login_flow(v) -> RustBuffer {
        Ok(lower(&Some(v.start_login_flow())))
    }

    fn oauth2_finish_flow_url(v, url: RustBuffer, cb: callback(OAuth2FinishFlowDone)) {
        v.finish_flow_url(&lift_string(url)?, FlowDone(cb));
        Ok(())
    }

    fn oauth2_start_logout_flow(v) -> RustBuffer {
        Ok(lower(&v.start_logout_flow()))
    }

    fn logout(v) {
        v.logout();
        Ok(())
    }

    fn user_ensure_profile_picture(v) {
        v.ensure_profile_picture();
        Ok(())
    }

    fn user_get_profile_picture(v) -> RustBuffer {
        Ok(lower(&v.profile_picture()))
    }

    fn version(v) -> RustBuffer {
        Ok(lower(&v.version()))
    }

    fn intl_change_locale(v, strategy: RustBuffer) {
        v.change_locale(lift(strategy)?).map_err(CallError::Unexpected)
    }

    fn notifications_show(v, message: RustBuffer) {
        v.show_notification(lift_string(message)?);
        Ok(())
    }

    fn notifications_remove(v, notification_id: u32) {
        v.remove_notification(notification_id);
        Ok(())
    }

    fn notifications_remove_after(v, notification_id: u32, duration_ms: u32) {
        v.remove_notification_after(notification_id, duration_ms);
        Ok(())
    }

    fn dialogs_dialog_subscribe(v, dialog_id: u32, cb: callback(SubscriptionCallback)) -> u32 {
        Ok(v.subscribe(Topic::Dialog(dialog_id), Subscriber(cb)))
    }

    fn dialogs_dialog_data(v, id: u32) -> RustBuffer {
        Ok(lower(&v.data(id, |topic, state| match topic {
            Topic::Dialog(dialog_id) => state.dialog(dialog_id),
            _ => None,
        })))
    }

    fn dialogs_set_input_value(v, dialog_id: u32, value: RustBuffer) {
        v.set_dialog_input(dialog_id, lift_string(value)?);
        Ok(())
    }

    fn dialogs_confirm(v, dialog_id: u32) {
        v.confirm_dialog(dialog_id);
        Ok(())
    }

    fn dialogs_cancel(v, dialog_id: u32) {
        v.cancel_dialog(dialog_id);
        Ok(())
    }

    fn relative_time(_v, value: i64, with_modifier: i8) -> RustBuffer {
        Ok(lower(&display::relative_time(value, with_modifier != 0, display::now_ms())))
    }

    fn file_icon_png(_v, props: RustBuffer, scale: u32) -> RustBuffer {
        Ok(lower(&display::file_icon_png(&lift(props)?, scale)))
    }

    fn local_files_file_info(_v, name: RustBuffer, typ: RustBuffer, size: RustBuffer, modified: RustBuffer)
        -> RustBuffer {
        let file = display::local_file(lift_string(name)?, lift(typ)?, lift(size)?, lift(modified)?);
        Ok(lower(&file))
    }

    fn app_hidden(v) {
        v.set_app_visible(false);
        Ok(())
    }

    fn app_visible(v) {
        v.set_app_visible(true);
        Ok(())
    }

    fn is_app_visible(v) -> i8 {
        Ok(v.is_app_visible() as i8)
    }
}

/// Methods the stand-in does not do yet: each sets status code 2 "not implemented in the stand-in
/// yet: <methodName>" and returns a zero value, after freeing the callback handles it was given.
/// Later work moves them into `methods!` one by one.
macro_rules! not_yet {
    ($(fn $name:ident($($p:ident: $t:tt $(($kind:ident))?),*) $(-> $ret:ty)?;)*) => {$(
        #[export_name = concat!("uniffi_vault_mobile_fn_method_mobilevault_", stringify!($name))]
        pub extern "C" fn $name(_ptr: u64, $($p: ffi_type!($t),)* status: *mut RustCallStatus) $(-> $ret)? {
            $(take_param!($p $t $($kind)?); let _ = $p;)*
            let method = method_name(stringify!($name));
            call(status, || unexpected(format!("not implemented in the stand-in yet: {method}")))
        }
    )*};
}

/// The Kotlin name of a method: `repos_load` → `reposLoad`.
fn method_name(symbol: &str) -> String {
    let mut words = symbol.split('_');
    let first = words.next().unwrap_or_default().to_string();
    words.fold(first, |name, word| {
        let mut chars = word.chars();
        let head = chars.next().map(|c| c.to_ascii_uppercase().to_string()).unwrap_or_default();
        name + &head + chars.as_str()
    })
}

not_yet! {
    fn remote_files_browsers_clear_selection(browser_id: u32);
    fn remote_files_browsers_create(location: RustBuffer, options: RustBuffer) -> u32;
    fn remote_files_browsers_create_dir(browser_id: u32, cb: callback(RemoteFilesBrowserDirCreated));
    fn remote_files_browsers_destroy(browser_id: u32);
    fn remote_files_browsers_info_data(id: u32) -> RustBuffer;
    fn remote_files_browsers_info_subscribe(browser_id: u32, cb: callback(SubscriptionCallback)) -> u32;
    fn remote_files_browsers_load(browser_id: u32);
    fn remote_files_browsers_select_all(browser_id: u32);
    fn remote_files_browsers_select_item(browser_id: u32, item_id: RustBuffer, extend: i8, range: i8, force: i8);
    fn remote_files_browsers_set_selection(browser_id: u32, selection: RustBuffer);
    fn remote_files_browsers_sort_by(browser_id: u32, field: RustBuffer, direction: RustBuffer);
    fn repo_create_create() -> u32;
    fn repo_create_create_load(create_id: u32);
    fn repo_create_create_repo(create_id: u32);
    fn repo_create_destroy(create_id: u32);
    fn repo_create_fill_from_rclone_config(create_id: u32, config: RustBuffer) -> i8;
    fn repo_create_info_data(id: u32) -> RustBuffer;
    fn repo_create_info_subscribe(create_id: u32, cb: callback(SubscriptionCallback)) -> u32;
    fn repo_create_set_location(create_id: u32, location: RustBuffer);
    fn repo_create_set_password(create_id: u32, password: RustBuffer);
    fn repo_create_set_salt(create_id: u32, salt: RustBuffer);
    fn repo_files_browsers_clear_selection(browser_id: u32);
    fn repo_files_browsers_create(source: RustBuffer, options: RustBuffer) -> u32;
    fn repo_files_browsers_create_dir(browser_id: u32, cb: callback(RepoFilesBrowserDirCreated));
    fn repo_files_browsers_create_file(browser_id: u32, name: RustBuffer, cb: callback(RepoFilesBrowserFileCreated));
    fn repo_files_browsers_delete_selected(browser_id: u32);
    fn repo_files_browsers_destroy(browser_id: u32);
    fn repo_files_browsers_download_selected_file(browser_id: u32, local_file_path: RustBuffer, append_name: i8,
        autorename: i8, on_open: opt_callback(TransfersDownloadOpen), on_done: callback(TransfersDownloadDone));
    fn repo_files_browsers_download_selected_stream(browser_id: u32,
        stream_provider: callback(DownloadStreamProvider));
    fn repo_files_browsers_info_data(id: u32) -> RustBuffer;
    fn repo_files_browsers_info_subscribe(browser_id: u32, cb: callback(SubscriptionCallback)) -> u32;
    fn repo_files_browsers_load_files(browser_id: u32);
    fn repo_files_browsers_move_selected(browser_id: u32, mode: RustBuffer);
    fn repo_files_browsers_select_all(browser_id: u32);
    fn repo_files_browsers_select_file(browser_id: u32, file_id: RustBuffer, extend: i8, range: i8, force: i8);
    fn repo_files_browsers_set_selection(browser_id: u32, selection: RustBuffer);
    fn repo_files_browsers_sort_by(browser_id: u32, field: RustBuffer, direction: RustBuffer);
    fn repo_files_delete_file(repo_id: RustBuffer, encrypted_path: RustBuffer);
    fn repo_files_details_content_bytes_data(id: u32) -> RustBuffer;
    fn repo_files_details_content_bytes_subscribe(details_id: u32, cb: callback(SubscriptionCallback)) -> u32;
    fn repo_files_details_create(repo_id: RustBuffer, encrypted_path: RustBuffer, is_editing: i8,
        options: RustBuffer) -> u32;
    fn repo_files_details_delete(details_id: u32);
    fn repo_files_details_destroy(details_id: u32);
    fn repo_files_details_download_temp_file(details_id: u32, local_base_path: RustBuffer,
        on_done: callback(TransfersDownloadDone));
    fn repo_files_details_edit(details_id: u32);
    fn repo_files_details_edit_cancel(details_id: u32);
    fn repo_files_details_file_data(id: u32) -> RustBuffer;
    fn repo_files_details_file_subscribe(details_id: u32, cb: callback(SubscriptionCallback)) -> u32;
    fn repo_files_details_info_data(id: u32) -> RustBuffer;
    fn repo_files_details_info_subscribe(details_id: u32, cb: callback(SubscriptionCallback)) -> u32;
    fn repo_files_details_load_content(details_id: u32);
    fn repo_files_details_save(details_id: u32);
    fn repo_files_details_set_content(details_id: u32, content: RustBuffer);
    fn repo_files_encrypt_name(repo_id: RustBuffer, name: RustBuffer) -> RustBuffer;
    fn repo_files_file_data(id: u32) -> RustBuffer;
    fn repo_files_file_subscribe(file_id: RustBuffer, cb: callback(SubscriptionCallback)) -> u32;
    fn repo_files_move_cancel();
    fn repo_files_move_file(repo_id: RustBuffer, encrypted_path: RustBuffer, mode: RustBuffer);
    fn repo_files_move_info_data(id: u32) -> RustBuffer;
    fn repo_files_move_info_subscribe(cb: callback(SubscriptionCallback)) -> u32;
    fn repo_files_move_is_visible_data(id: u32) -> RustBuffer;
    fn repo_files_move_is_visible_subscribe(cb: callback(SubscriptionCallback)) -> u32;
    fn repo_files_move_move_files();
    fn repo_files_move_set_dest_path(encrypted_dest_path: RustBuffer);
    fn repo_files_rename_file(repo_id: RustBuffer, encrypted_path: RustBuffer);
    fn repo_remove_create(repo_id: RustBuffer) -> u32;
    fn repo_remove_destroy(remove_id: u32);
    fn repo_remove_info_data(id: u32) -> RustBuffer;
    fn repo_remove_info_subscribe(remove_id: u32, cb: callback(SubscriptionCallback)) -> u32;
    fn repo_remove_remove(remove_id: u32, password: RustBuffer, cb: callback(RepoRemoved));
    fn repo_unlock_create(repo_id: RustBuffer, options: RustBuffer) -> u32;
    fn repo_unlock_destroy(unlock_id: u32);
    fn repo_unlock_info_data(id: u32) -> RustBuffer;
    fn repo_unlock_info_subscribe(unlock_id: u32, cb: callback(SubscriptionCallback)) -> u32;
    fn repo_unlock_unlock(unlock_id: u32, password: RustBuffer, cb: callback(RepoUnlockUnlocked));
    fn repos_data(id: u32) -> RustBuffer;
    fn repos_load();
    fn repos_lock_repo(repo_id: RustBuffer);
    fn repos_repo_data(id: u32) -> RustBuffer;
    fn repos_repo_subscribe(repo_id: RustBuffer, cb: callback(SubscriptionCallback)) -> u32;
    fn repos_set_auto_lock(repo_id: RustBuffer, auto_lock: RustBuffer);
    fn repos_set_default_auto_lock(auto_lock: RustBuffer);
    fn repos_subscribe(cb: callback(SubscriptionCallback)) -> u32;
    fn repos_touch_repo(repo_id: RustBuffer);
    fn transfers_abort(id: u32);
    fn transfers_abort_all();
    fn transfers_done_sessions_count_data(id: u32) -> RustBuffer;
    fn transfers_done_sessions_count_subscribe(cb: callback(SubscriptionCallback)) -> u32;
    fn transfers_download_file(repo_id: RustBuffer, encrypted_path: RustBuffer, local_file_path: RustBuffer,
        append_name: i8, autorename: i8, on_open: opt_callback(TransfersDownloadOpen),
        on_done: callback(TransfersDownloadDone));
    fn transfers_download_stream(repo_id: RustBuffer, encrypted_path: RustBuffer,
        stream_provider: callback(DownloadStreamProvider));
    fn transfers_download_temp_file(repo_id: RustBuffer, encrypted_path: RustBuffer, local_base_path: RustBuffer,
        on_open: opt_callback(TransfersDownloadOpen), on_done: callback(TransfersDownloadDone));
    fn transfers_is_active_data(id: u32) -> RustBuffer;
    fn transfers_is_active_subscribe(cb: callback(SubscriptionCallback)) -> u32;
    fn transfers_list_data(id: u32) -> RustBuffer;
    fn transfers_list_subscribe(cb: callback(SubscriptionCallback)) -> u32;
    fn transfers_open(id: u32);
    fn transfers_retry(id: u32);
    fn transfers_retry_all();
    fn transfers_summary_data(id: u32) -> RustBuffer;
    fn transfers_summary_subscribe(cb: callback(SubscriptionCallback)) -> u32;
    fn transfers_transfer_data(id: u32) -> RustBuffer;
    fn transfers_transfer_subscribe(transfer_id: u32, cb: callback(SubscriptionCallback)) -> u32;
    fn transfers_upload_bytes(repo_id: RustBuffer, encrypted_parent_path: RustBuffer, name: RustBuffer,
        bytes: RustBuffer);
    fn transfers_upload_file(repo_id: RustBuffer, encrypted_parent_path: RustBuffer, name: RustBuffer,
        local_file_path: RustBuffer, remove_file_after_upload: i8);
    fn transfers_upload_stream(repo_id: RustBuffer, encrypted_parent_path: RustBuffer, name: RustBuffer,
        stream_provider: callback(UploadStreamProvider));
}
