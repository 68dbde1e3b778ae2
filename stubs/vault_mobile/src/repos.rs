//! Repos: the list and each repo's info, creating a repo.
//!
//! Repos live on the remote (see fakeremote.rs); a repo is unlocked while the remote holds its
//! key. The list's status is Initial (and the list empty) until `reposLoad`, then Loaded.

use crate::callbacks::{log, Callback};
use crate::crypt::{derive_key, fresh_salt, fresh_u64, parse_rclone_config, password_hash, rclone_config};
use crate::display::now_ms;
use crate::fakeremote::{chain, normalize, segments, Remote, RemoteRepo};
use crate::remotefiles::{all_topics, location_string};
use crate::repofiles::repo_files_topics;
use crate::state::{State, Topic, Vault};
use crate::types::{
    LoggerLevel, MountOrigin, RemoteFilesBreadcrumb, RemoteFilesLocation, Repo, RepoAutoLock, RepoAutoLockAfter,
    RepoConfig, RepoCreateForm, RepoCreateInfo, RepoCreated, RepoInfo, RepoUnlockMode, Repos, Status,
};
use std::sync::Arc;
use std::time::Duration;

pub fn repo_record(repo: &RemoteRepo, base_url: &str) -> Repo {
    Repo {
        id: repo.id.clone(),
        name: repo.name.clone(),
        mount_id: repo.mount_id.clone(),
        path: repo.path.clone(),
        state: repo.state(),
        added: repo.added,
        web_url: format!("{base_url}/repos/{}", repo.id),
        auto_lock: repo.auto_lock.clone(),
    }
}

pub fn repos(state: &State) -> Repos {
    if !state.repos_loaded {
        return Repos { status: Status::Initial, repos: Vec::new() };
    }
    let remote = state.remote();
    let mut repos: Vec<Repo> = remote.repos.iter().map(|r| repo_record(r, &state.base_url)).collect();
    repos.sort_by(|a, b| a.name.to_lowercase().cmp(&b.name.to_lowercase()).then_with(|| a.id.cmp(&b.id)));
    Repos { status: Status::Loaded, repos }
}

pub fn not_found(what: &str) -> Status {
    Status::Err { error: format!("{what} not found"), loaded: false }
}

pub fn repo_info(state: &State, repo_id: &str) -> RepoInfo {
    match state.remote().repo(repo_id) {
        Some(repo) => RepoInfo { status: Status::Loaded, repo: Some(repo_record(repo, &state.base_url)) },
        None => RepoInfo { status: not_found("Repo"), repo: None },
    }
}

/// The topics a change of repo `repo_id` (its state, settings or files) may show in.
pub fn repo_changed(state: &State, repo_id: &str, changed: &mut Vec<Topic>) {
    changed.extend([Topic::Repos, Topic::Repo(repo_id.into())]);
    changed.extend(all_topics(state));
    changed.extend(repo_files_topics(state, repo_id));
    let guards = state.unlocks.iter().chain(&state.removes).filter(|(_, g)| g.repo_id == repo_id);
    changed.extend(guards.flat_map(|(&id, _)| [Topic::RepoUnlock(id), Topic::RepoRemove(id)]));
}

// ---- create ----

pub struct RepoCreate {
    load_status: Status,
    location: Option<RemoteFilesLocation>,
    password: String,
    salt: Option<String>,
    fill_error: Option<String>,
    create_status: Status,
    created: Option<RepoCreated>,
}

/// Why a repo can't be created from form `c` (None: it can).
fn refusal(c: &RepoCreate, remote: &Remote) -> Option<&'static str> {
    let Some(location) = &c.location else { return Some("Choose a location") };
    let mount = remote.mount(&location.mount_id);
    if mount.is_none() {
        Some("The location's place is unknown")
    } else if mount.and_then(|m| m.root.node(&location.path)).is_some_and(|node| !node.is_dir()) {
        Some("The location is a file")
    } else if remote.repo_at(&location.mount_id, &location.path).is_some() {
        Some("There is a repo at this location already")
    } else if c.password.is_empty() {
        Some("Enter a password")
    } else {
        None
    }
}

/// The place, then each folder of the path.
fn breadcrumbs(remote: &Remote, location: &RemoteFilesLocation) -> Vec<RemoteFilesBreadcrumb> {
    let mount_name = remote.mount(&location.mount_id).map_or_else(|| location.mount_id.clone(), |m| m.name.clone());
    let paths = chain(&location.path);
    let count = paths.len();
    paths
        .into_iter()
        .enumerate()
        .map(|(i, path)| RemoteFilesBreadcrumb {
            id: location_string(&location.mount_id, &path),
            mount_id: location.mount_id.clone(),
            name: segments(&path).last().map_or_else(|| mount_name.clone(), String::from),
            path,
            last: i + 1 == count,
        })
        .collect()
}

pub fn create_info(state: &State, id: u32) -> Option<RepoCreateInfo> {
    let c = state.creates.get(&id)?;
    if let Some(created) = &c.created {
        return Some(RepoCreateInfo::Created { created: created.clone() });
    }
    let remote = state.remote();
    let form = RepoCreateForm {
        create_load_status: c.load_status.clone(),
        location: c.location.clone(),
        location_breadcrumbs: c.location.as_ref().map(|l| breadcrumbs(&remote, l)).unwrap_or_default(),
        password: c.password.clone(),
        salt: c.salt.clone(),
        fill_from_rclone_config_error: c.fill_error.clone(),
        can_create: refusal(c, &remote).is_none(),
        create_repo_status: c.create_status.clone(),
    };
    Some(RepoCreateInfo::Form { form })
}

/// The default location of a new repo: "My safe box" (or "My safe box 2", …) in the hosted place.
fn default_location(remote: &Remote) -> Option<RemoteFilesLocation> {
    let mount = remote.mounts.iter().find(|m| m.origin == MountOrigin::Hosted).or(remote.mounts.first())?;
    let path = (1..)
        .map(|n| if n == 1 { "/My safe box".to_string() } else { format!("/My safe box {n}") })
        .find(|path| mount.root.node(path).is_none() && remote.repo_at(&mount.id, path).is_none())?;
    Some(RemoteFilesLocation { mount_id: mount.id.clone(), path })
}

impl Vault {
    pub fn repos_load(&self) {
        self.change(|state, changed| {
            state.repos_loaded = true;
            changed.push(Topic::Repos);
        })
    }

    pub fn repo_create_create(&self) -> u32 {
        self.change(|state, _| {
            let id = state.fresh_id();
            let create = RepoCreate {
                load_status: Status::Initial,
                location: None,
                password: String::new(),
                salt: None,
                fill_error: None,
                create_status: Status::Initial,
                created: None,
            };
            state.creates.insert(id, create);
            id
        })
    }

    /// Runs `op` on create session `id` (with the remote) and tells its subscribers.
    fn repo_create_update<R: Default>(&self, id: u32, op: impl FnOnce(&mut RepoCreate, &mut Remote) -> R) -> R {
        self.update(|state, remote, changed| {
            let Some(create) = state.creates.get_mut(&id) else { return R::default() };
            changed.push(Topic::RepoCreate(id));
            op(create, remote)
        })
    }

    pub fn repo_create_load(&self, id: u32) {
        self.repo_create_update(id, |c, remote| {
            c.load_status = Status::Loaded;
            if c.location.is_none() {
                c.location = default_location(remote);
            }
        })
    }

    pub fn repo_create_set_location(&self, id: u32, location: RemoteFilesLocation) {
        let path = normalize(&location.path);
        self.repo_create_update(id, |c, _| c.location = Some(RemoteFilesLocation { path, ..location }))
    }

    pub fn repo_create_set_password(&self, id: u32, password: String) {
        self.repo_create_update(id, |c, _| c.password = password)
    }

    pub fn repo_create_set_salt(&self, id: u32, salt: Option<String>) {
        self.repo_create_update(id, |c, _| c.salt = salt)
    }

    /// Fills location, password and salt from an rclone crypt config; false (and the form's
    /// `fillFromRcloneConfigError`) when it is not one.
    pub fn repo_create_fill_from_rclone_config(&self, id: u32, text: &str) -> bool {
        self.repo_create_update(id, |c, remote| {
            let parsed = parse_rclone_config(text).and_then(|config| match remote.mount(&config.mount_id) {
                Some(_) => Ok(config),
                None => Err(format!("the config's remote place \"{}\" is not one of yours", config.mount_id)),
            });
            match parsed {
                Ok(config) => {
                    c.location = Some(RemoteFilesLocation { mount_id: config.mount_id, path: config.path });
                    c.password = config.password;
                    c.salt = config.salt;
                    c.fill_error = None;
                    true
                }
                Err(error) => {
                    c.fill_error = Some(error);
                    false
                }
            }
        })
    }

    /// Makes the repo (and its folder when missing), unlocked; the form turns into Created.
    /// When the form can't create, `createRepoStatus` is Err with the reason.
    pub fn repo_create_create_repo(&self, id: u32) {
        self.update(|state, remote, changed| {
            let default_auto_lock = state.default_auto_lock.clone();
            let Some(c) = state.creates.get_mut(&id) else { return };
            changed.push(Topic::RepoCreate(id));
            let made = match (refusal(c, remote), &c.location) {
                (None, Some(location)) => {
                    let mount = remote.mount_mut(&location.mount_id).ok_or("The location's place is unknown");
                    mount.and_then(|m| m.root.make_dirs(&location.path).map_err(|_| "The location is a file"))
                }
                (reason, _) => Err(reason.unwrap_or("Choose a location")),
            };
            if let Err(error) = made {
                c.create_status = Status::Err { error: error.into(), loaded: false };
                return;
            }
            let location = c.location.clone().expect("checked");
            let salt = c.salt.clone().filter(|s| !s.is_empty()).unwrap_or_else(fresh_salt);
            let name = segments(&location.path).last().map(String::from);
            let name = name.or_else(|| remote.mount(&location.mount_id).map(|m| m.name.clone())).unwrap_or_default();
            let now = now_ms();
            let repo = RemoteRepo {
                id: format!("{:016x}", fresh_u64(&location_string(&location.mount_id, &location.path))),
                name: name.clone(),
                mount_id: location.mount_id.clone(),
                path: location.path.clone(),
                password_hash: password_hash(&salt, &c.password),
                key: Some(derive_key(&salt, &c.password)),
                auto_lock: default_auto_lock,
                added: now,
                last_touched: now,
                salt: salt.clone(),
            };
            let rclone_config = rclone_config(&name, &location.mount_id, &location.path, &c.password, &salt);
            let config = RepoConfig { name, location, salt: Some(salt), rclone_config };
            c.created = Some(RepoCreated { repo_id: repo.id.clone(), config });
            c.create_status = Status::Loaded;
            let repo_id = repo.id.clone();
            remote.repos.push(repo);
            repo_changed(state, &repo_id, changed);
        })
    }

    pub fn repo_create_destroy(&self, id: u32) {
        self.change(|state, changed| {
            if state.creates.remove(&id).is_some() {
                changed.push(Topic::RepoCreate(id));
            }
        })
    }
}

// ---- unlock, remove, lock ----

/// An unlock (`mode` Some) or remove (None) session of a repo.
pub struct RepoGuard {
    repo_id: String,
    mode: Option<RepoUnlockMode>,
    status: Status,
}

/// A guard's status and the repo's name; Err "Repo not found" for a repo that is not there (and
/// was not removed by this session).
pub fn guard_info(guard: &RepoGuard, remote: &Remote) -> (Status, Option<String>) {
    let name = remote.repo(&guard.repo_id).map(|r| r.name.clone());
    match (&name, &guard.status) {
        (None, Status::Initial) => (not_found("Repo"), name),
        (_, status) => (status.clone(), name),
    }
}

/// The key of repo `repo_id` if `password` is its password.
fn check_password(remote: &Remote, repo_id: &str, password: &str) -> Result<u64, Status> {
    let repo = remote.repo(repo_id).ok_or_else(|| not_found("Repo"))?;
    match password_hash(&repo.salt, password) == repo.password_hash {
        true => Ok(derive_key(&repo.salt, password)),
        false => Err(Status::Err { error: "Invalid password".into(), loaded: false }),
    }
}

/// How long repos with this setting stay unlocked without being touched.
fn auto_lock_ms(after: &RepoAutoLockAfter) -> Option<i64> {
    use RepoAutoLockAfter::*;
    let minutes = match after {
        NoLimit => return None,
        Custom { seconds } => return Some(i64::try_from(seconds.saturating_mul(1000)).unwrap_or(i64::MAX)),
        Inactive1Minute => 1,
        Inactive5Minutes => 5,
        Inactive10Minutes => 10,
        Inactive30Minutes => 30,
        Inactive1Hour => 60,
        Inactive2Hours => 120,
        Inactive4Hours => 240,
    };
    Some(minutes * 60_000)
}

/// How often the auto-lock thread looks for repos to lock.
const AUTO_LOCK_TICK: Duration = Duration::from_millis(250);

impl Vault {
    pub fn repo_guard_create(&self, repo_id: String, mode: Option<RepoUnlockMode>) -> u32 {
        self.change(|state, _| {
            let id = state.fresh_id();
            let guard = RepoGuard { repo_id, mode, status: Status::Initial };
            match mode {
                Some(_) => state.unlocks.insert(id, guard),
                None => state.removes.insert(id, guard),
            };
            id
        })
    }

    pub fn repo_guard_destroy(&self, id: u32) {
        self.change(|state, changed| {
            if state.unlocks.remove(&id).or_else(|| state.removes.remove(&id)).is_some() {
                changed.extend([Topic::RepoUnlock(id), Topic::RepoRemove(id)]);
            }
        })
    }

    /// Checks `password` for session `id`. Wrong: the session's status is Err "Invalid password".
    /// Right: UNLOCK unlocks the repo, VERIFY does nothing more, a remove session removes the repo
    /// and its files; then `cb` (onUnlocked / onRemoved) is called.
    pub fn repo_guard_check(&self, id: u32, password: &str, cb: Callback) {
        let passed = self.update(|state, remote, changed| {
            let guard = state.unlocks.get_mut(&id).or_else(|| state.removes.get_mut(&id))?;
            changed.extend([Topic::RepoUnlock(id), Topic::RepoRemove(id)]);
            let key = check_password(remote, &guard.repo_id, password).map_err(|status| guard.status = status).ok()?;
            guard.status = Status::Loaded;
            let (repo_id, mode) = (guard.repo_id.clone(), guard.mode);
            match mode {
                Some(RepoUnlockMode::Verify) => return Some(()),
                Some(RepoUnlockMode::Unlock) => {
                    let repo = remote.repo_mut(&repo_id)?;
                    repo.key = Some(key);
                    repo.last_touched = now_ms();
                }
                None => {
                    let at = remote.repos.iter().position(|r| r.id == repo_id)?;
                    let repo = remote.repos.remove(at);
                    if let Some(mount) = remote.mount_mut(&repo.mount_id) {
                        match repo.path.as_str() {
                            "/" => mount.root.entries.clear(),
                            path => drop(mount.root.take(path)),
                        }
                    }
                }
            }
            repo_changed(state, &repo_id, changed);
            Some(())
        });
        if passed.is_some() {
            cb.call0();
        }
    }

    /// Locks the unlocked repos that `pick` chooses.
    fn lock_repos(&self, pick: impl Fn(&RemoteRepo) -> bool) {
        self.update(|state, remote, changed| {
            for repo in remote.repos.iter_mut().filter(|r| r.key.is_some() && pick(r)) {
                repo.key = None;
                repo_changed(state, &repo.id, changed);
            }
        })
    }

    pub fn repos_lock_repo(&self, repo_id: &str) {
        self.lock_repos(|repo| repo.id == repo_id)
    }

    pub fn app_hidden(&self) {
        self.set_app_visible(false);
        self.lock_repos(|repo| repo.auto_lock.on_app_hidden)
    }

    /// Resets the inactivity clock of repo `repo_id`.
    pub fn repos_touch_repo(&self, repo_id: &str) {
        self.update(|_, remote, _| remote.repo_mut(repo_id).map(|repo| repo.last_touched = now_ms()));
    }

    pub fn repos_set_auto_lock(&self, repo_id: &str, auto_lock: RepoAutoLock) {
        self.update(|state, remote, changed| {
            if let Some(repo) = remote.repo_mut(repo_id) {
                repo.auto_lock = auto_lock;
                repo_changed(state, repo_id, changed);
            }
        })
    }

    pub fn repos_set_default_auto_lock(&self, auto_lock: RepoAutoLock) {
        self.change(|state, _| state.default_auto_lock = auto_lock)
    }

    /// Starts the thread that locks repos left untouched longer than their auto-lock time; it
    /// ends once the vault is freed.
    pub fn start_auto_lock(self: &Arc<Self>) {
        let vault = Arc::downgrade(self);
        let spawned = std::thread::Builder::new().name("vault-auto-lock".into()).spawn(move || loop {
            std::thread::sleep(AUTO_LOCK_TICK);
            let Some(vault) = vault.upgrade() else { break };
            let now = now_ms();
            vault
                .lock_repos(|repo| auto_lock_ms(&repo.auto_lock.after).is_some_and(|ms| now - repo.last_touched >= ms));
        });
        if let Err(e) = spawned {
            log(LoggerLevel::Error, format!("the auto-lock thread did not start: {e}"));
        }
    }
}
