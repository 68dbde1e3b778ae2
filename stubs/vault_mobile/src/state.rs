//! A MobileVault's state and the operations on it.
//!
//! Topics and subscriptions: every value the app can watch is a `Topic`. `subscribe(topic, cb)`
//! gives a fresh id; an operation that changes a value runs inside `change`, which reports the
//! topics it changed, and after the state lock is released each subscriber of those topics gets
//! `onChange(id)`. `data(id, …)` reads the current value of the subscription's topic (None for an
//! unknown id or one of another topic). A new watchable value = a new `Topic` variant, `change`s
//! that report it, and a `topics!` line in lib.rs for its `…Subscribe`/`…Data` exports.

use crate::callbacks::{log, FlowDone, SecureStorage, Subscriber};
use crate::details::Details;
use crate::display::now_ms;
use crate::fakeremote::{remote_for, Remote, SharedRemote};
use crate::ffi::{fnv1a64, lock, Handles};
use crate::moves::MoveSession;
use crate::png;
use crate::remotefiles::RemoteBrowser;
use crate::repofiles::RepoBrowser;
use crate::repos::{RepoCreate, RepoGuard};
use crate::transfers::Transfers;
use crate::types::{
    Dialog, DialogButtonStyle, DialogType, IntlChangeLocaleStrategy, IntlLocale, IntlOwnership, LoggerLevel,
    Notification, RepoAutoLock, RepoAutoLockAfter, Status, User, Version,
};
use std::collections::BTreeMap;
use std::sync::atomic::{AtomicU64, Ordering};
use std::sync::{Arc, Mutex, MutexGuard};
use std::time::Duration;

pub static VAULTS: Handles<Vault> = Handles::new();

/// The SecureStorage key under which the sign-in token is kept.
pub const TOKEN_KEY: &str = "oauth2_token";

const LOCALES: [(&str, &str); 4] = [("en", "English"), ("de", "Deutsch"), ("fr", "Français"), ("sl", "Slovenščina")];

#[derive(Clone, Debug, PartialEq, Eq)]
pub enum Topic {
    OAuth2Status,
    User,
    ProfilePictureLoaded,
    IntlLocales,
    IntlCurrentLocale,
    Notifications,
    Dialogs,
    Dialog(u32),
    RemoteFilesBrowser(u32),
    Repos,
    Repo(String),
    RepoCreate(u32),
    RepoUnlock(u32),
    RepoRemove(u32),
    RepoFilesBrowser(u32),
    RepoFile(String),
    DetailsInfo(u32),
    DetailsFile(u32),
    DetailsContent(u32),
    MoveInfo,
    MoveIsVisible,
    TransfersList,
    Transfer(u32),
    TransfersSummary,
    TransfersIsActive,
    TransfersDoneSessions,
}

pub struct Config {
    pub base_url: String,
    pub app_name: String,
    pub oauth2_auth_base_url: String,
    pub oauth2_client_id: String,
    pub oauth2_client_secret: String,
    pub oauth2_redirect_uri: String,
}

pub struct Vault {
    config: Config,
    storage: SecureStorage,
    state: Mutex<State>,
}

type ConfirmAction = Box<dyn FnOnce(&Arc<Vault>, String) + Send>;
type CancelAction = Box<dyn FnOnce(&Arc<Vault>) + Send>;
/// Whether a prompt's input is valid; it runs with the state locked and may lock the remote.
type Validator = Box<dyn Fn(&str) -> bool + Send>;

struct OpenDialog {
    dialog: Dialog,
    valid: Validator,
    on_confirm: ConfirmAction,
    on_cancel: CancelAction,
}

pub struct State {
    subscriptions: BTreeMap<u32, (Topic, Arc<Subscriber>)>,
    last_id: u32,
    pub status: Status,
    token: Option<String>,
    login_state: Option<String>,
    profile_picture: Option<Vec<u8>>,
    locale: (&'static str, &'static str),
    pub notifications: Vec<Notification>,
    dialogs: BTreeMap<u32, OpenDialog>,
    app_visible: bool,
    /// The remote; lock it only while holding the state (never the other way round).
    pub remote: SharedRemote,
    pub base_url: String,
    pub remote_browsers: BTreeMap<u32, RemoteBrowser>,
    pub repos_loaded: bool,
    pub default_auto_lock: RepoAutoLock,
    pub creates: BTreeMap<u32, RepoCreate>,
    pub unlocks: BTreeMap<u32, RepoGuard>,
    pub removes: BTreeMap<u32, RepoGuard>,
    pub repo_browsers: BTreeMap<u32, RepoBrowser>,
    pub details: BTreeMap<u32, Details>,
    pub move_session: Option<MoveSession>,
    pub transfers: Transfers,
}

impl State {
    /// Ids for subscriptions, notifications, dialogs, browsers and every other session.
    pub fn fresh_id(&mut self) -> u32 {
        self.last_id = self.last_id.wrapping_add(1);
        self.last_id
    }

    /// The signed-in user, derived from the token: id = a hash of it.
    pub fn user(&self) -> Option<User> {
        let id = format!("{:016x}", fnv1a64(self.token.as_ref()?.as_bytes()));
        Some(User {
            email: format!("user-{id}@localhost"),
            full_name: Some(format!("User {}", id[..6].to_uppercase())),
            id,
        })
    }

    pub fn profile_picture_loaded(&self) -> bool {
        self.profile_picture.is_some()
    }

    pub fn locales(&self) -> Vec<IntlLocale> {
        LOCALES.iter().map(|&(locale, name)| IntlLocale { locale: locale.into(), name: name.into() }).collect()
    }

    pub fn current_locale(&self) -> IntlLocale {
        IntlLocale { locale: self.locale.0.into(), name: self.locale.1.into() }
    }

    pub fn dialog_ids(&self) -> Vec<u32> {
        self.dialogs.keys().copied().collect()
    }

    pub fn dialog(&self, id: u32) -> Option<Dialog> {
        Some(self.dialogs.get(&id)?.dialog.clone())
    }

    pub fn remote(&self) -> MutexGuard<'_, Remote> {
        lock(&self.remote)
    }

    /// The topics watched now that `pick` chooses.
    pub fn watched(&self, pick: impl Fn(&Topic) -> bool) -> Vec<Topic> {
        self.subscriptions.values().map(|(topic, _)| topic).filter(|t| pick(t)).cloned().collect()
    }
}

/// The supported locale `tag` names: the same tag, or (with `by_language`) its language.
fn find_locale(tag: &str, by_language: bool) -> Option<(&'static str, &'static str)> {
    let tag = tag.replace('_', "-").to_lowercase();
    let language = tag.split('-').next().unwrap_or_default();
    LOCALES.into_iter().find(|(locale, _)| tag == *locale || (by_language && language == *locale))
}

fn lookup_locale(tags: &[String]) -> Option<(&'static str, &'static str)> {
    tags.iter().find_map(|tag| find_locale(tag, true))
}

fn percent_encode(text: &str) -> String {
    text.bytes()
        .map(|b| match b {
            b'A'..=b'Z' | b'a'..=b'z' | b'0'..=b'9' | b'-' | b'.' | b'_' | b'~' => (b as char).to_string(),
            _ => format!("%{b:02X}"),
        })
        .collect()
}

fn percent_decode(text: &str) -> String {
    let bytes = text.as_bytes();
    let mut out = Vec::with_capacity(bytes.len());
    let mut i = 0;
    while i < bytes.len() {
        let hex = bytes.get(i + 1..i + 3).and_then(|h| u8::from_str_radix(std::str::from_utf8(h).ok()?, 16).ok());
        match (bytes[i], hex) {
            (b'%', Some(byte)) => {
                out.push(byte);
                i += 3;
                continue;
            }
            (b'+', _) => out.push(b' '),
            (b, _) => out.push(b),
        }
        i += 1;
    }
    String::from_utf8_lossy(&out).into_owned()
}

/// The decoded query parameters of a URL.
fn query_params(url: &str) -> Vec<(String, String)> {
    let query = url.split_once('?').map_or("", |(_, q)| q);
    let query = query.split('#').next().unwrap_or_default();
    query
        .split('&')
        .filter(|pair| !pair.is_empty())
        .map(|pair| {
            let (name, value) = pair.split_once('=').unwrap_or((pair, ""));
            (percent_decode(name), percent_decode(value))
        })
        .collect()
}

/// A login state no one can guess ahead: a hash of the clock, a counter and the client id.
fn fresh_login_state(client_id: &str) -> String {
    static COUNTER: AtomicU64 = AtomicU64::new(0);
    let seed = format!("{}:{}:{client_id}", now_ms(), COUNTER.fetch_add(1, Ordering::Relaxed));
    format!("{:016x}", fnv1a64(seed.as_bytes()))
}

impl Vault {
    pub fn new(config: Config, intl: IntlOwnership, storage: SecureStorage) -> Self {
        let remote = remote_for(&config.base_url);
        let locale = match &intl {
            IntlOwnership::Core { preferred_locales } => lookup_locale(preferred_locales).unwrap_or(LOCALES[0]),
            IntlOwnership::External => LOCALES[0],
        };
        let description = lock(&remote).describe();
        log(
            LoggerLevel::Info,
            format!("vault created: {} at {}; remote: {description}", config.app_name, config.base_url),
        );
        let state = State {
            subscriptions: BTreeMap::new(),
            last_id: 0,
            status: Status::Initial,
            token: None,
            login_state: None,
            profile_picture: None,
            locale,
            notifications: Vec::new(),
            dialogs: BTreeMap::new(),
            app_visible: true,
            remote,
            base_url: config.base_url.trim_end_matches('/').into(),
            remote_browsers: BTreeMap::new(),
            repos_loaded: false,
            default_auto_lock: RepoAutoLock { after: RepoAutoLockAfter::Inactive1Hour, on_app_hidden: false },
            creates: BTreeMap::new(),
            unlocks: BTreeMap::new(),
            removes: BTreeMap::new(),
            repo_browsers: BTreeMap::new(),
            details: BTreeMap::new(),
            move_session: None,
            transfers: Transfers::default(),
        };
        Self { config, storage, state: Mutex::new(state) }
    }

    fn lock(&self) -> MutexGuard<'_, State> {
        lock(&self.state)
    }

    /// Runs `update` on the state; it pushes the topics it changed. Their subscribers are told
    /// after the lock is released, since they call back into the library.
    pub fn change<R>(&self, update: impl FnOnce(&mut State, &mut Vec<Topic>) -> R) -> R {
        let mut changed = Vec::new();
        let (result, subscribers) = {
            let mut state = self.lock();
            let result = update(&mut state, &mut changed);
            let subscribers: Vec<(u32, Arc<Subscriber>)> = state
                .subscriptions
                .iter()
                .filter(|(_, (topic, _))| changed.contains(topic))
                .map(|(&id, (_, subscriber))| (id, subscriber.clone()))
                .collect();
            (result, subscribers)
        };
        subscribers.into_iter().for_each(|(id, subscriber)| subscriber.on_change(id));
        result
    }

    /// `change` with the remote locked too.
    pub fn update<R>(&self, update: impl FnOnce(&mut State, &mut Remote, &mut Vec<Topic>) -> R) -> R {
        self.change(|state, changed| {
            let shared = state.remote.clone();
            let mut remote = lock(&shared);
            update(state, &mut remote, changed)
        })
    }

    pub fn subscribe(&self, topic: Topic, subscriber: Subscriber) -> u32 {
        let mut state = self.lock();
        let id = state.fresh_id();
        state.subscriptions.insert(id, (topic, Arc::new(subscriber)));
        id
    }

    pub fn unsubscribe(&self, id: u32) {
        let removed = self.lock().subscriptions.remove(&id);
        drop(removed); // after the lock: frees the callback handle
    }

    /// The current value for subscription `id`: `value(topic, state)`, or None for an unknown id.
    pub fn data<T>(&self, id: u32, value: impl FnOnce(Topic, &State) -> Option<T>) -> Option<T> {
        let state = self.lock();
        let topic = state.subscriptions.get(&id)?.0.clone();
        value(topic, &state)
    }

    // ---- sign-in ----

    /// Reads the stored token back: signed in when there is one.
    pub fn load(&self) {
        let (status, token) = match self.storage.get_item(TOKEN_KEY) {
            Ok(Some(token)) => (Status::Loaded, Some(token)),
            Ok(None) => (Status::Initial, None),
            Err(reason) => (Status::Err { error: reason, loaded: false }, None),
        };
        log(LoggerLevel::Info, format!("load: {status:?}"));
        self.set_session(status, token);
    }

    fn set_session(&self, status: Status, token: Option<String>) {
        self.change(|state, changed| {
            if state.token != token {
                state.token = token;
                changed.push(Topic::User);
                if state.profile_picture.take().is_some() {
                    changed.push(Topic::ProfilePictureLoaded);
                }
            }
            state.status = status;
            changed.push(Topic::OAuth2Status);
        })
    }

    fn auth_url(&self, path: &str) -> String {
        format!("{}/{path}", self.config.oauth2_auth_base_url.trim_end_matches('/'))
    }

    pub fn start_login_flow(&self) -> String {
        let login_state = fresh_login_state(&self.config.oauth2_client_id);
        let url = format!(
            "{}?response_type=code&client_id={}&redirect_uri={}&state={login_state}",
            self.auth_url("authorize"),
            percent_encode(&self.config.oauth2_client_id),
            percent_encode(&self.config.oauth2_redirect_uri),
        );
        self.lock().login_state = Some(login_state);
        url
    }

    /// The code of a redirect that finishes the flow this vault started last.
    fn code_from_redirect(&self, url: &str) -> Result<String, String> {
        let params = query_params(url);
        let param = |name: &str| params.iter().find(|(n, _)| n == name).map(|(_, v)| v.clone());
        if let Some(error) = param("error") {
            return Err(format!("sign-in refused: {}", param("error_description").unwrap_or(error)));
        }
        let expected = self.lock().login_state.clone();
        match (param("state"), expected) {
            (None, _) => return Err("the redirect carries no state".into()),
            (Some(state), Some(expected)) if state == expected => {}
            _ => return Err("the redirect's state is not the one of this sign-in".into()),
        }
        param("code").filter(|code| !code.is_empty()).ok_or_else(|| "the redirect carries no code".into())
    }

    /// The token the sign-in service would give for `code`.
    fn token_for(&self, code: &str) -> String {
        let grant = format!("{}:{}:{code}", self.config.oauth2_client_id, self.config.oauth2_client_secret);
        format!("stand-in-token-{:016x}", fnv1a64(grant.as_bytes()))
    }

    pub fn finish_flow_url(&self, url: &str, done: FlowDone) {
        let token = self.code_from_redirect(url).and_then(|code| {
            let token = self.token_for(&code);
            self.storage.set_item(TOKEN_KEY, &token).map(|()| token)
        });
        match token {
            Ok(token) => {
                self.lock().login_state = None;
                self.set_session(Status::Loaded, Some(token));
                log(LoggerLevel::Info, "sign-in finished");
                if let Err(e) = done.on_done() {
                    log(LoggerLevel::Warn, format!("OAuth2FinishFlowDone.onDone failed: {}", e.message()));
                }
            }
            Err(reason) => {
                log(LoggerLevel::Warn, format!("sign-in failed: {reason}"));
                self.change(|state, changed| {
                    state.status = Status::Err { error: reason, loaded: false };
                    changed.push(Topic::OAuth2Status);
                });
            }
        }
    }

    pub fn logout(&self) {
        if let Err(reason) = self.storage.remove_item(TOKEN_KEY) {
            log(LoggerLevel::Warn, format!("logout: the stored token stays: {reason}"));
        }
        self.set_session(Status::Initial, None);
        log(LoggerLevel::Info, "signed out");
    }

    pub fn start_logout_flow(&self) -> Option<String> {
        self.lock().token.as_ref()?;
        Some(format!(
            "{}?client_id={}&post_logout_redirect_uri={}",
            self.auth_url("logout"),
            percent_encode(&self.config.oauth2_client_id),
            percent_encode(&self.config.oauth2_redirect_uri),
        ))
    }

    // ---- user ----

    /// Renders the user's picture (a disc in a colour taken from the user id) once signed in.
    pub fn ensure_profile_picture(&self) {
        self.change(|state, changed| {
            let Some(user) = state.user().filter(|_| state.profile_picture.is_none()) else { return };
            let [r, g, b, ..] = fnv1a64(user.id.as_bytes()).to_be_bytes();
            let disc = |x: u32, y: u32| (x as i32 - 48).pow(2) + (y as i32 - 48).pow(2) < 48 * 48;
            state.profile_picture = Some(png::encode(96, 96, |x, y| if disc(x, y) { [r, g, b, 0xff] } else { [0; 4] }));
            changed.push(Topic::ProfilePictureLoaded);
        })
    }

    pub fn profile_picture(&self) -> Option<Vec<u8>> {
        self.lock().profile_picture.clone()
    }

    // ---- intl ----

    pub fn change_locale(&self, strategy: IntlChangeLocaleStrategy) -> Result<(), String> {
        let (found, asked) = match &strategy {
            IntlChangeLocaleStrategy::Exact { locale } => (find_locale(locale, false), locale.clone()),
            IntlChangeLocaleStrategy::Lookup { locales } => (lookup_locale(locales), locales.join(", ")),
        };
        let locale = found.ok_or_else(|| format!("unsupported locale: {asked}"))?;
        self.change(|state, changed| {
            if state.locale != locale {
                state.locale = locale;
                changed.push(Topic::IntlCurrentLocale);
            }
        });
        Ok(())
    }

    // ---- notifications ----

    pub fn show_notification(&self, message: String) {
        self.change(|state, changed| {
            let id = state.fresh_id();
            state.notifications.push(Notification { id, message });
            changed.push(Topic::Notifications);
        })
    }

    pub fn remove_notification(&self, id: u32) {
        self.change(|state, changed| {
            let before = state.notifications.len();
            state.notifications.retain(|n| n.id != id);
            if state.notifications.len() != before {
                changed.push(Topic::Notifications);
            }
        })
    }

    pub fn remove_notification_after(self: &Arc<Self>, id: u32, duration_ms: u32) {
        let vault = Arc::downgrade(self);
        std::thread::spawn(move || {
            std::thread::sleep(Duration::from_millis(duration_ms.into()));
            if let Some(vault) = vault.upgrade() {
                vault.remove_notification(id);
            }
        });
    }

    // ---- dialogs ----

    /// Opens a dialog (its id is assigned here); a prompt's input must be `valid` (checked with
    /// the state locked) and not blank. `on_confirm` gets the input value when the user confirms,
    /// `on_cancel` runs when they cancel. Both run outside the state lock.
    pub fn open_dialog(
        &self,
        dialog: Dialog,
        valid: impl Fn(&str) -> bool + Send + 'static,
        on_confirm: impl FnOnce(&Arc<Vault>, String) + Send + 'static,
        on_cancel: impl FnOnce(&Arc<Vault>) + Send + 'static,
    ) -> u32 {
        self.change(|state, changed| {
            let id = state.fresh_id();
            let mut open = OpenDialog {
                dialog: Dialog { id, ..dialog },
                valid: Box::new(valid),
                on_confirm: Box::new(on_confirm),
                on_cancel: Box::new(on_cancel),
            };
            validate_input(&mut open);
            state.dialogs.insert(id, open);
            changed.extend([Topic::Dialogs, Topic::Dialog(id)]);
            id
        })
    }

    pub fn set_dialog_input(&self, id: u32, value: String) {
        self.change(|state, changed| {
            if let Some(open) = state.dialogs.get_mut(&id) {
                open.dialog.input_value = value;
                validate_input(open);
                changed.push(Topic::Dialog(id));
            }
        })
    }

    /// Takes dialog `id` out of the store when `allowed`.
    fn close_dialog(&self, id: u32, allowed: impl FnOnce(&Dialog) -> bool) -> Option<OpenDialog> {
        self.change(|state, changed| {
            let open = state.dialogs.remove(&id)?;
            if !allowed(&open.dialog) {
                state.dialogs.insert(id, open);
                return None;
            }
            changed.extend([Topic::Dialogs, Topic::Dialog(id)]);
            Some(open)
        })
    }

    pub fn confirm_dialog(self: &Arc<Self>, id: u32) {
        if let Some(open) = self.close_dialog(id, |dialog| dialog.confirm_button_enabled) {
            (open.on_confirm)(self, open.dialog.input_value);
        }
    }

    pub fn cancel_dialog(self: &Arc<Self>, id: u32) {
        if let Some(open) = self.close_dialog(id, |_| true) {
            (open.on_cancel)(self);
        }
    }

    // ---- app ----

    pub fn set_app_visible(&self, visible: bool) {
        self.lock().app_visible = visible;
        log(LoggerLevel::Debug, if visible { "app visible" } else { "app hidden" });
    }

    pub fn is_app_visible(&self) -> bool {
        self.lock().app_visible
    }

    pub fn version(&self) -> Version {
        let release = env!("CARGO_PKG_VERSION");
        let revision = format!("stand-in-{release}");
        let base = self.config.base_url.trim_end_matches('/');
        Version {
            git_revision_url: Some(format!("{base}/stand-in/revisions/{revision}")),
            git_revision: Some(revision),
            git_release: Some(release.into()),
            git_release_url: Some(format!("{base}/stand-in/releases/{release}")),
        }
    }
}

/// A prompt's input must not be blank and must be valid; other dialogs have no input to check.
fn validate_input(open: &mut OpenDialog) {
    let dialog = &mut open.dialog;
    dialog.is_input_value_valid = dialog.typ != DialogType::Prompt
        || (!dialog.input_value.trim().is_empty() && (open.valid)(&dialog.input_value));
    dialog.confirm_button_enabled = dialog.is_input_value_valid;
}

/// A prompt for a name: `input` preset, with `selected` (the part of it to select) and a
/// "Cancel" button.
pub fn prompt_dialog(title: &str, input: &str, selected: Option<String>, placeholder: &str, confirm: &str) -> Dialog {
    Dialog {
        id: 0,
        typ: DialogType::Prompt,
        title: title.into(),
        message: None,
        input_value: input.into(),
        is_input_value_valid: false,
        input_value_selected: selected,
        input_placeholder: Some(placeholder.into()),
        confirm_button_text: confirm.into(),
        confirm_button_enabled: false,
        confirm_button_style: DialogButtonStyle::Primary,
        cancel_button_text: Some("Cancel".into()),
    }
}

/// A question with a destructive confirm button and a "Cancel" button.
pub fn destructive_dialog(title: String, message: String, confirm: &str) -> Dialog {
    Dialog {
        typ: DialogType::Confirm,
        title,
        message: Some(message),
        input_placeholder: None,
        confirm_button_enabled: true,
        confirm_button_style: DialogButtonStyle::Destructive,
        ..prompt_dialog("", "", None, "", confirm)
    }
}
