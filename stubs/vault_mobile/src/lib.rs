//! Stand-in for the app's native core `vault_mobile`, written from the callers in the app's Kotlin
//! bindings (`net.bradalin.vault`): it exports every function that `UniffiLib` and
//! `IntegrityCheckingUniffiLib` bind, with the same C ABI and wire format, and does its work in
//! memory. Every answer is computed from what the app sent it.
//!
//! Modules: `ffi` (ABI, wire format, handles), `types` (records and enums), `callbacks` (Kotlin
//! callback interfaces, logger), `state` (a MobileVault's state, topics, subscriptions, dialogs),
//! `display` (times, sizes, categories, icons), `png`, `fakeremote` (the in-memory remote: places,
//! folders, files, repos), `crypt` (names, keys, rclone configs), `select` (sorting and selecting
//! in browsers), `remotefiles` (remote files browsers), `repos` (repo list, create, unlock, lock,
//! remove), `repofiles` (repo files browsers and file operations), `details` (file details),
//! `moves` (move/copy), `transfers` (uploads, downloads), `checksums` (integrity functions). This
//! file holds the MobileVault exports.

#[macro_use]
mod ffi;
mod callbacks;
mod checksums;
mod crypt;
mod details;
mod display;
mod fakeremote;
mod moves;
mod png;
mod remotefiles;
mod repofiles;
mod repos;
mod select;
mod state;
mod transfers;
mod types;

use callbacks::{Callback, DownloadProvider, FlowDone, Kind, SecureStorage, Subscriber, UploadProvider};
use ffi::{call, lift, lift_string, lower, CallError, RustBuffer, RustCallStatus};
use select::Browser::{Remote, Repo};
use state::{Config, Topic, Vault, VAULTS};
use std::sync::Arc;
use transfers::{Source, Target};
use types::{RepoRemoveInfo, RepoUnlockInfo, RepoUnlockOptions};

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
        let vault = Arc::new(Vault::new(config, lift(intl_ownership)?, storage));
        vault.start_auto_lock();
        Ok(VAULTS.insert(vault))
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
    repos_subscribe / repos_data: Repos => |state| Some(repos::repos(state));
    repo_files_move_info_subscribe / repo_files_move_info_data: MoveInfo => |state| moves::move_info(state);
    repo_files_move_is_visible_subscribe / repo_files_move_is_visible_data:
        MoveIsVisible => |state| Some(state.move_session.is_some());
    transfers_list_subscribe / transfers_list_data: TransfersList => |state| Some(transfers::list(state));
    transfers_summary_subscribe / transfers_summary_data: TransfersSummary => |state| Some(transfers::summary(state));
    transfers_is_active_subscribe / transfers_is_active_data:
        TransfersIsActive => |state| Some(transfers::is_transferring(state));
    transfers_done_sessions_count_subscribe / transfers_done_sessions_count_data:
        TransfersDoneSessions => |state| Some(state.transfers.done_sessions);
}

/// The key of a keyed topic as it arrives: a u32 id or a String.
trait TopicKey {
    type Key;
    fn key(self) -> Result<Self::Key, String>;
}

impl TopicKey for u32 {
    type Key = u32;
    fn key(self) -> Result<u32, String> {
        Ok(self)
    }
}

impl TopicKey for RustBuffer {
    type Key = String;
    fn key(self) -> Result<String, String> {
        lift_string(self)
    }
}

/// A keyed topic's `…_subscribe(key, cb)` and `…_data(id)` exports; `|state, key| value` is the
/// current value (an Option).
macro_rules! keyed_topics {
    ($($subscribe:ident($key:ident: $kt:ty) / $data:ident: $topic:ident => |$state:pat_param, $k:pat_param| $value:expr;)*) => {
        methods! {$(
            fn $subscribe(v, $key: $kt, cb: callback(SubscriptionCallback)) -> u32 {
                Ok(v.subscribe(Topic::$topic($key.key()?), Subscriber(cb)))
            }
            fn $data(v, id: u32) -> RustBuffer {
                Ok(lower(&v.data(id, |topic, $state| match topic {
                    Topic::$topic($k) => $value,
                    _ => None,
                })))
            }
        )*}
    };
}

keyed_topics! {
    dialogs_dialog_subscribe(dialog_id: u32) / dialogs_dialog_data: Dialog => |state, id| state.dialog(id);
    remote_files_browsers_info_subscribe(browser_id: u32) / remote_files_browsers_info_data:
        RemoteFilesBrowser => |state, id| remotefiles::info(state, &state.remote(), id);
    repos_repo_subscribe(repo_id: RustBuffer) / repos_repo_data: Repo => |state, id| Some(repos::repo_info(state, &id));
    repo_create_info_subscribe(create_id: u32) / repo_create_info_data: RepoCreate => |state, id| repos::create_info(state, id);
    repo_files_browsers_info_subscribe(browser_id: u32) / repo_files_browsers_info_data:
        RepoFilesBrowser => |state, id| repofiles::browser_info(state, &state.remote(), id);
    repo_files_file_subscribe(file_id: RustBuffer) / repo_files_file_data: RepoFile => |state, id| repofiles::file_data(state, &id);
    repo_files_details_info_subscribe(details_id: u32) / repo_files_details_info_data:
        DetailsInfo => |state, id| details::details_info(state, id);
    repo_files_details_file_subscribe(details_id: u32) / repo_files_details_file_data: DetailsFile => |state, id| {
        let d = state.details.get(&id)?;
        repofiles::file_data(state, &repofiles::file_id(&d.repo_id, &d.path))
    };
    repo_files_details_content_bytes_subscribe(details_id: u32) / repo_files_details_content_bytes_data:
        DetailsContent => |state, id| details::content(state, id);
    transfers_transfer_subscribe(transfer_id: u32) / transfers_transfer_data: Transfer => |state, id| transfers::transfer(state, id);
    repo_unlock_info_subscribe(unlock_id: u32) / repo_unlock_info_data: RepoUnlock => |state, id| {
        let (status, repo_name) = repos::guard_info(state.unlocks.get(&id)?, &state.remote());
        Some(RepoUnlockInfo { status, repo_name })
    };
    repo_remove_info_subscribe(remove_id: u32) / repo_remove_info_data: RepoRemove => |state, id| {
        let (status, repo_name) = repos::guard_info(state.removes.get(&id)?, &state.remote());
        Some(RepoRemoveInfo { status, repo_name })
    };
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
        v.app_hidden();
        Ok(())
    }

    fn app_visible(v) {
        v.set_app_visible(true);
        Ok(())
    }

    fn is_app_visible(v) -> i8 {
        Ok(v.is_app_visible() as i8)
    }

    // ---- remote files browsers ----

    fn remote_files_browsers_create(v, location: RustBuffer, options: RustBuffer) -> u32 {
        Ok(v.remote_browser_create(&lift_string(location)?, lift(options)?))
    }

    fn remote_files_browsers_load(v, browser_id: u32) {
        v.remote_browser_load(browser_id);
        Ok(())
    }

    fn remote_files_browsers_select_item(v, browser_id: u32, item_id: RustBuffer, extend: i8, range: i8, force: i8) {
        let item_id = lift_string(item_id)?;
        v.browser_select(Remote, browser_id, |s, order| s.select(order, &item_id, extend != 0, range != 0, force != 0));
        Ok(())
    }

    fn remote_files_browsers_select_all(v, browser_id: u32) {
        v.browser_select(Remote, browser_id, |s, order| s.select_all(order));
        Ok(())
    }

    fn remote_files_browsers_clear_selection(v, browser_id: u32) {
        v.browser_select(Remote, browser_id, |s, _| s.clear());
        Ok(())
    }

    fn remote_files_browsers_set_selection(v, browser_id: u32, selection: RustBuffer) {
        let selection = lift(selection)?;
        v.browser_select(Remote, browser_id, |s, order| s.set(order, selection));
        Ok(())
    }

    fn remote_files_browsers_sort_by(v, browser_id: u32, field: RustBuffer, direction: RustBuffer) {
        let (field, direction) = (lift(field)?, lift(direction)?);
        v.browser_select(Remote, browser_id, |s, _| s.sort_by(field, direction));
        Ok(())
    }

    fn remote_files_browsers_create_dir(v, browser_id: u32, cb: callback(RemoteFilesBrowserDirCreated)) {
        v.remote_browser_create_dir(browser_id, cb);
        Ok(())
    }

    fn remote_files_browsers_destroy(v, browser_id: u32) {
        v.remote_browser_destroy(browser_id);
        Ok(())
    }

    // ---- repos, repo create ----

    fn repos_load(v) {
        v.repos_load();
        Ok(())
    }

    fn repo_create_create(v) -> u32 {
        Ok(v.repo_create_create())
    }

    fn repo_create_create_load(v, create_id: u32) {
        v.repo_create_load(create_id);
        Ok(())
    }

    fn repo_create_set_location(v, create_id: u32, location: RustBuffer) {
        v.repo_create_set_location(create_id, lift(location)?);
        Ok(())
    }

    fn repo_create_set_password(v, create_id: u32, password: RustBuffer) {
        v.repo_create_set_password(create_id, lift_string(password)?);
        Ok(())
    }

    fn repo_create_set_salt(v, create_id: u32, salt: RustBuffer) {
        v.repo_create_set_salt(create_id, lift(salt)?);
        Ok(())
    }

    fn repo_create_fill_from_rclone_config(v, create_id: u32, config: RustBuffer) -> i8 {
        Ok(v.repo_create_fill_from_rclone_config(create_id, &lift_string(config)?) as i8)
    }

    fn repo_create_create_repo(v, create_id: u32) {
        v.repo_create_create_repo(create_id);
        Ok(())
    }

    fn repo_create_destroy(v, create_id: u32) {
        v.repo_create_destroy(create_id);
        Ok(())
    }

    // ---- unlock, remove, lock ----

    fn repo_unlock_create(v, repo_id: RustBuffer, options: RustBuffer) -> u32 {
        let options: RepoUnlockOptions = lift(options)?;
        Ok(v.repo_guard_create(lift_string(repo_id)?, Some(options.mode)))
    }

    fn repo_unlock_unlock(v, unlock_id: u32, password: RustBuffer, cb: callback(RepoUnlockUnlocked)) {
        v.repo_guard_check(unlock_id, &lift_string(password)?, cb);
        Ok(())
    }

    fn repo_unlock_destroy(v, unlock_id: u32) {
        v.repo_guard_destroy(unlock_id);
        Ok(())
    }

    fn repo_remove_create(v, repo_id: RustBuffer) -> u32 {
        Ok(v.repo_guard_create(lift_string(repo_id)?, None))
    }

    fn repo_remove_remove(v, remove_id: u32, password: RustBuffer, cb: callback(RepoRemoved)) {
        v.repo_guard_check(remove_id, &lift_string(password)?, cb);
        Ok(())
    }

    fn repo_remove_destroy(v, remove_id: u32) {
        v.repo_guard_destroy(remove_id);
        Ok(())
    }

    fn repos_lock_repo(v, repo_id: RustBuffer) {
        v.repos_lock_repo(&lift_string(repo_id)?);
        Ok(())
    }

    fn repos_touch_repo(v, repo_id: RustBuffer) {
        v.repos_touch_repo(&lift_string(repo_id)?);
        Ok(())
    }

    fn repos_set_auto_lock(v, repo_id: RustBuffer, auto_lock: RustBuffer) {
        v.repos_set_auto_lock(&lift_string(repo_id)?, lift(auto_lock)?);
        Ok(())
    }

    fn repos_set_default_auto_lock(v, auto_lock: RustBuffer) {
        v.repos_set_default_auto_lock(lift(auto_lock)?);
        Ok(())
    }

    // ---- repo files browsers ----

    fn repo_files_browsers_create(v, source: RustBuffer, options: RustBuffer) -> u32 {
        Ok(v.repo_browser_create(lift(source)?, lift(options)?))
    }

    fn repo_files_browsers_load_files(v, browser_id: u32) {
        v.repo_browser_load(browser_id);
        Ok(())
    }

    fn repo_files_browsers_select_file(v, browser_id: u32, file_id: RustBuffer, extend: i8, range: i8, force: i8) {
        let file_id = lift_string(file_id)?;
        v.browser_select(Repo, browser_id, |s, order| s.select(order, &file_id, extend != 0, range != 0, force != 0));
        Ok(())
    }

    fn repo_files_browsers_select_all(v, browser_id: u32) {
        v.browser_select(Repo, browser_id, |s, order| s.select_all(order));
        Ok(())
    }

    fn repo_files_browsers_clear_selection(v, browser_id: u32) {
        v.browser_select(Repo, browser_id, |s, _| s.clear());
        Ok(())
    }

    fn repo_files_browsers_set_selection(v, browser_id: u32, selection: RustBuffer) {
        let selection = lift(selection)?;
        v.browser_select(Repo, browser_id, |s, order| s.set(order, selection));
        Ok(())
    }

    fn repo_files_browsers_sort_by(v, browser_id: u32, field: RustBuffer, direction: RustBuffer) {
        let (field, direction) = (lift(field)?, lift(direction)?);
        v.browser_select(Repo, browser_id, |s, _| s.sort_by(field, direction));
        Ok(())
    }

    fn repo_files_browsers_create_dir(v, browser_id: u32, cb: callback(RepoFilesBrowserDirCreated)) {
        v.repo_browser_create_dir(browser_id, cb);
        Ok(())
    }

    fn repo_files_browsers_create_file(v, browser_id: u32, name: RustBuffer,
        cb: callback(RepoFilesBrowserFileCreated)) {
        v.repo_browser_create_file(browser_id, &lift_string(name)?, cb);
        Ok(())
    }

    fn repo_files_browsers_delete_selected(v, browser_id: u32) {
        v.repo_browser_delete_selected(browser_id);
        Ok(())
    }

    fn repo_files_browsers_destroy(v, browser_id: u32) {
        v.repo_browser_destroy(browser_id);
        Ok(())
    }

    // ---- repo files ----

    fn repo_files_rename_file(v, repo_id: RustBuffer, encrypted_path: RustBuffer) {
        v.repo_files_rename(&lift_string(repo_id)?, &lift_string(encrypted_path)?);
        Ok(())
    }

    fn repo_files_delete_file(v, repo_id: RustBuffer, encrypted_path: RustBuffer) {
        v.repo_files_delete(&lift_string(repo_id)?, vec![lift_string(encrypted_path)?]);
        Ok(())
    }

    fn repo_files_encrypt_name(v, repo_id: RustBuffer, name: RustBuffer) -> RustBuffer {
        Ok(lower(&v.repo_files_encrypt_name(&lift_string(repo_id)?, &lift_string(name)?)))
    }

    // ---- details ----

    fn repo_files_details_create(v, repo_id: RustBuffer, encrypted_path: RustBuffer, is_editing: i8,
        options: RustBuffer) -> u32 {
        Ok(v.details_create(lift_string(repo_id)?, lift_string(encrypted_path)?, is_editing != 0, lift(options)?))
    }

    fn repo_files_details_load_content(v, details_id: u32) {
        v.details_load_content(details_id);
        Ok(())
    }

    fn repo_files_details_edit(v, details_id: u32) {
        v.details_edit(details_id);
        Ok(())
    }

    fn repo_files_details_set_content(v, details_id: u32, content: RustBuffer) {
        v.details_set_content(details_id, lift(content)?);
        Ok(())
    }

    fn repo_files_details_save(v, details_id: u32) {
        v.details_save(details_id);
        Ok(())
    }

    fn repo_files_details_edit_cancel(v, details_id: u32) {
        v.details_edit_cancel(details_id);
        Ok(())
    }

    fn repo_files_details_delete(v, details_id: u32) {
        v.details_delete(details_id);
        Ok(())
    }

    fn repo_files_details_destroy(v, details_id: u32) {
        v.details_destroy(details_id);
        Ok(())
    }

    // ---- move ----

    fn repo_files_move_file(v, repo_id: RustBuffer, encrypted_path: RustBuffer, mode: RustBuffer) {
        v.move_file(lift_string(repo_id)?, lift_string(encrypted_path)?, lift(mode)?);
        Ok(())
    }

    fn repo_files_browsers_move_selected(v, browser_id: u32, mode: RustBuffer) {
        v.move_selected(browser_id, lift(mode)?);
        Ok(())
    }

    fn repo_files_move_set_dest_path(v, encrypted_dest_path: RustBuffer) {
        v.move_set_dest(&lift_string(encrypted_dest_path)?);
        Ok(())
    }

    fn repo_files_move_move_files(v) {
        v.move_files();
        Ok(())
    }

    fn repo_files_move_cancel(v) {
        v.move_cancel();
        Ok(())
    }

    // ---- transfers ----

    fn transfers_upload_bytes(v, repo_id: RustBuffer, encrypted_parent_path: RustBuffer, name: RustBuffer,
        bytes: RustBuffer) {
        let source = Source::Bytes(Arc::new(lift(bytes)?));
        v.upload_start(lift_string(repo_id)?, lift_string(encrypted_parent_path)?, lift_string(name)?, source);
        Ok(())
    }

    fn transfers_upload_file(v, repo_id: RustBuffer, encrypted_parent_path: RustBuffer, name: RustBuffer,
        local_file_path: RustBuffer, remove_file_after_upload: i8) {
        let source = Source::File { path: lift_string(local_file_path)?, remove_after: remove_file_after_upload != 0 };
        v.upload_start(lift_string(repo_id)?, lift_string(encrypted_parent_path)?, lift_string(name)?, source);
        Ok(())
    }

    fn transfers_upload_stream(v, repo_id: RustBuffer, encrypted_parent_path: RustBuffer, name: RustBuffer,
        stream_provider: callback(UploadStreamProvider)) {
        let source = Source::Stream(Arc::new(UploadProvider(stream_provider)));
        v.upload_start(lift_string(repo_id)?, lift_string(encrypted_parent_path)?, lift_string(name)?, source);
        Ok(())
    }

    fn transfers_download_file(v, repo_id: RustBuffer, encrypted_path: RustBuffer, local_file_path: RustBuffer,
        append_name: i8, autorename: i8, on_open: opt_callback(TransfersDownloadOpen),
        on_done: callback(TransfersDownloadDone)) {
        let target =
            Target::File { path: lift_string(local_file_path)?, append_name: append_name != 0, autorename: autorename != 0 };
        let (on_open, on_done) = (on_open?.map(Arc::new), Some(Arc::new(on_done)));
        v.download_start(lift_string(repo_id)?, lift_string(encrypted_path)?, target, on_open, on_done);
        Ok(())
    }

    fn transfers_download_temp_file(v, repo_id: RustBuffer, encrypted_path: RustBuffer, local_base_path: RustBuffer,
        on_open: opt_callback(TransfersDownloadOpen), on_done: callback(TransfersDownloadDone)) {
        let target = Target::Temp { base: lift_string(local_base_path)? };
        let (on_open, on_done) = (on_open?.map(Arc::new), Some(Arc::new(on_done)));
        v.download_start(lift_string(repo_id)?, lift_string(encrypted_path)?, target, on_open, on_done);
        Ok(())
    }

    fn transfers_download_stream(v, repo_id: RustBuffer, encrypted_path: RustBuffer,
        stream_provider: callback(DownloadStreamProvider)) {
        let target = Target::Stream(Arc::new(DownloadProvider(stream_provider)));
        v.download_start(lift_string(repo_id)?, lift_string(encrypted_path)?, target, None, None);
        Ok(())
    }

    fn repo_files_browsers_download_selected_file(v, browser_id: u32, local_file_path: RustBuffer, append_name: i8,
        autorename: i8, on_open: opt_callback(TransfersDownloadOpen), on_done: callback(TransfersDownloadDone)) {
        let target =
            Target::File { path: lift_string(local_file_path)?, append_name: append_name != 0, autorename: autorename != 0 };
        v.download_selected(browser_id, target, on_open?.map(Arc::new), Some(Arc::new(on_done)));
        Ok(())
    }

    fn repo_files_browsers_download_selected_stream(v, browser_id: u32,
        stream_provider: callback(DownloadStreamProvider)) {
        let target = Target::Stream(Arc::new(DownloadProvider(stream_provider)));
        v.download_selected(browser_id, target, None, None);
        Ok(())
    }

    fn repo_files_details_download_temp_file(v, details_id: u32, local_base_path: RustBuffer,
        on_done: callback(TransfersDownloadDone)) {
        v.details_download_temp_file(details_id, lift_string(local_base_path)?, on_done);
        Ok(())
    }

    fn transfers_abort(v, id: u32) {
        v.transfers_abort(Some(id));
        Ok(())
    }

    fn transfers_abort_all(v) {
        v.transfers_abort(None);
        Ok(())
    }

    fn transfers_retry(v, id: u32) {
        v.transfers_retry(Some(id));
        Ok(())
    }

    fn transfers_retry_all(v) {
        v.transfers_retry(None);
        Ok(())
    }

    fn transfers_open(v, id: u32) {
        v.transfers_open(id);
        Ok(())
    }
}
