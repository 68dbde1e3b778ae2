//! `Remote`, the in-memory remote a MobileVault talks to (its places and their folders and files,
//! and the repos on it), and `FakeRemote`, which a caller starts to make a fresh Remote answer at
//! two base URLs. A MobileVault whose base URL a started FakeRemote serves shares that Remote;
//! any other MobileVault gets a Remote of its own.

use crate::callbacks::log;
use crate::ffi::{call, fnv1a64, lift_string, lock, lower, CallError, Handles, RustBuffer, RustCallStatus};
use crate::types::{FakeRemoteError, FakeRemoteStarted, LoggerLevel, MountOrigin, RepoAutoLock, RepoState};
use std::collections::BTreeMap;
use std::sync::{Arc, Mutex};

pub struct Remote {
    pub mounts: Vec<Mount>,
    pub repos: Vec<RemoteRepo>,
}

/// A place: the hosted storage, a desktop, a linked cloud drive.
pub struct Mount {
    pub id: String,
    pub name: String,
    pub origin: MountOrigin,
    pub root: Dir,
}

#[derive(Clone, Default)]
pub struct Dir {
    pub entries: BTreeMap<String, Node>,
}

#[derive(Clone)]
pub enum Node {
    Dir(Dir),
    File(RemoteFile),
}

#[derive(Clone)]
pub struct RemoteFile {
    pub data: Vec<u8>,
    pub modified: i64,
}

/// A repo: its files are under `path` on mount `mount_id`, with encrypted names. `key` (derived
/// from the password and the salt) is there while the repo is unlocked.
pub struct RemoteRepo {
    pub id: String,
    pub name: String,
    pub mount_id: String,
    pub path: String,
    pub salt: String,
    pub password_hash: String,
    pub key: Option<u64>,
    pub auto_lock: RepoAutoLock,
    pub added: i64,
    pub last_touched: i64,
}

pub type SharedRemote = Arc<Mutex<Remote>>;

// ---- paths: "/" is the root, "/a/b" a path below it ----

pub fn segments(path: &str) -> impl Iterator<Item = &str> {
    path.split('/').filter(|s| !s.is_empty())
}

/// `path` in canonical form: a leading "/", no empty segments, no trailing "/".
pub fn normalize(path: &str) -> String {
    let path: String = segments(path).map(|s| format!("/{s}")).collect();
    if path.is_empty() {
        "/".into()
    } else {
        path
    }
}

pub fn join(parent: &str, name: &str) -> String {
    normalize(&format!("{parent}/{name}"))
}

/// The parent path and the last name of a path below the root.
pub fn split(path: &str) -> Option<(String, String)> {
    let path = normalize(path);
    let (parent, name) = path.rsplit_once('/')?;
    (!name.is_empty()).then(|| (normalize(parent), name.to_string()))
}

/// "/a/b" -> ["/", "/a", "/a/b"].
pub fn chain(path: &str) -> Vec<String> {
    let mut paths = vec!["/".to_string()];
    segments(path).for_each(|s| paths.push(join(paths.last().expect("not empty"), s)));
    paths
}

/// `path` is `ancestor` or below it.
pub fn is_within(path: &str, ancestor: &str) -> bool {
    let (path, ancestor) = (normalize(path), normalize(ancestor));
    ancestor == "/" || path == ancestor || path.starts_with(&format!("{ancestor}/"))
}

/// The first of "name", "name (1)", "name (2)", … (before the extension) that `taken` refuses.
pub fn free_name(name: &str, taken: impl Fn(&str) -> bool) -> String {
    let (stem, ext) = match name.rsplit_once('.') {
        Some((stem, ext)) if !stem.is_empty() => (stem, format!(".{ext}")),
        _ => (name, String::new()),
    };
    let mut candidate = name.to_string();
    let mut n = 0;
    while taken(&candidate) {
        n += 1;
        candidate = format!("{stem} ({n}){ext}");
    }
    candidate
}

impl Dir {
    pub fn dir(&self, path: &str) -> Option<&Dir> {
        segments(path).try_fold(self, |dir, name| match dir.entries.get(name)? {
            Node::Dir(dir) => Some(dir),
            Node::File(_) => None,
        })
    }

    pub fn dir_mut(&mut self, path: &str) -> Option<&mut Dir> {
        segments(path).try_fold(self, |dir, name| match dir.entries.get_mut(name)? {
            Node::Dir(dir) => Some(dir),
            Node::File(_) => None,
        })
    }

    pub fn node(&self, path: &str) -> Option<&Node> {
        let (parent, name) = split(path)?;
        self.dir(&parent)?.entries.get(&name)
    }

    /// The folder at `path`, made with its missing parents.
    pub fn make_dirs(&mut self, path: &str) -> Result<&mut Dir, String> {
        segments(path).try_fold(self, |dir, name| match dir.entries.entry(name.into()).or_insert_with(Node::dir) {
            Node::Dir(dir) => Ok(dir),
            Node::File(_) => Err(format!("\"{name}\" is a file")),
        })
    }

    pub fn take(&mut self, path: &str) -> Option<Node> {
        let (parent, name) = split(path)?;
        self.dir_mut(&parent)?.entries.remove(&name)
    }

    /// Every file below this folder, with its path below `base`.
    pub fn files(&self, base: &str) -> Vec<(String, &Node)> {
        self.entries
            .iter()
            .flat_map(|(name, node)| match node {
                Node::File(_) => vec![(join(base, name), node)],
                Node::Dir(dir) => dir.files(&join(base, name)),
            })
            .collect()
    }
}

impl Node {
    pub fn dir() -> Self {
        Node::Dir(Dir::default())
    }

    pub fn is_dir(&self) -> bool {
        matches!(self, Node::Dir(_))
    }

    pub fn size(&self) -> i64 {
        match self {
            Node::File(file) => file.data.len() as i64,
            Node::Dir(_) => 0,
        }
    }

    pub fn modified(&self) -> Option<i64> {
        match self {
            Node::File(file) => Some(file.modified),
            Node::Dir(_) => None,
        }
    }
}

impl RemoteRepo {
    pub fn state(&self) -> RepoState {
        if self.key.is_some() {
            RepoState::Unlocked
        } else {
            RepoState::Locked
        }
    }

    /// The path on the mount of the repo path `encrypted_path`.
    pub fn remote_path(&self, encrypted_path: &str) -> String {
        join(&self.path, encrypted_path)
    }
}

impl Remote {
    /// A new remote at `base_url`: a hosted "My files" place, a desktop and a Dropbox, all empty.
    pub fn new(base_url: &str) -> Self {
        let mount = |name: &str, origin| Mount {
            id: format!("{:012x}", fnv1a64(format!("{base_url}/{name}").as_bytes()) >> 16),
            name: name.into(),
            origin,
            root: Dir::default(),
        };
        let mounts = vec![
            mount("My files", MountOrigin::Hosted),
            mount("Desktop", MountOrigin::Desktop),
            mount("Dropbox", MountOrigin::Dropbox),
        ];
        Self { mounts, repos: Vec::new() }
    }

    pub fn describe(&self) -> String {
        let places: Vec<String> = self
            .mounts
            .iter()
            .map(|m| format!("{} ({:?}, {}: {} entries)", m.name, m.origin, m.id, m.root.entries.len()))
            .collect();
        format!("{}; {} repos", places.join(", "), self.repos.len())
    }

    pub fn mount(&self, id: &str) -> Option<&Mount> {
        self.mounts.iter().find(|m| m.id == id)
    }

    pub fn mount_mut(&mut self, id: &str) -> Option<&mut Mount> {
        self.mounts.iter_mut().find(|m| m.id == id)
    }

    pub fn repo(&self, id: &str) -> Option<&RemoteRepo> {
        self.repos.iter().find(|r| r.id == id)
    }

    pub fn repo_mut(&mut self, id: &str) -> Option<&mut RemoteRepo> {
        self.repos.iter_mut().find(|r| r.id == id)
    }

    pub fn repo_at(&self, mount_id: &str, path: &str) -> Option<&RemoteRepo> {
        let path = normalize(path);
        self.repos.iter().find(|r| r.mount_id == mount_id && r.path == path)
    }

    /// The root folder of the mount a repo is on.
    pub fn repo_root(&self, repo_id: &str) -> Option<(&RemoteRepo, &Dir)> {
        let repo = self.repo(repo_id)?;
        Some((repo, &self.mount(&repo.mount_id)?.root))
    }

    pub fn repo_root_mut(&mut self, repo_id: &str) -> Option<(&mut RemoteRepo, &mut Dir)> {
        let repo = self.repos.iter_mut().find(|r| r.id == repo_id)?;
        let mount = self.mounts.iter_mut().find(|m| m.id == repo.mount_id)?;
        Some((repo, &mut mount.root))
    }
}

/// Remotes that started FakeRemotes serve, by base URL.
static SERVED: Mutex<BTreeMap<String, SharedRemote>> = Mutex::new(BTreeMap::new());

/// The remote that answers at `base_url`: a started FakeRemote's, else a new one.
pub fn remote_for(base_url: &str) -> SharedRemote {
    let served = lock(&SERVED).get(base_url.trim_end_matches('/')).cloned();
    served.unwrap_or_else(|| Arc::new(Mutex::new(Remote::new(base_url))))
}

pub struct FakeRemote {
    http_addr: String,
    https_addr: String,
    serving: Mutex<Option<SharedRemote>>,
}

static FAKE_REMOTES: Handles<FakeRemote> = Handles::new();

/// `host:port` with a non-empty host and a port 0-65535.
fn check_addr(addr: &str) -> Result<(), FakeRemoteError> {
    let bad = |why: &str| Err(FakeRemoteError::Err { reason: format!("bad address {addr:?}: {why}") });
    match addr.rsplit_once(':') {
        None => bad("expected host:port"),
        Some(("", _)) => bad("empty host"),
        Some((_, port)) if !port.bytes().all(|b| b.is_ascii_digit()) || port.parse::<u16>().is_err() => {
            bad("the port must be a number from 0 to 65535")
        }
        Some(_) => Ok(()),
    }
}

impl FakeRemote {
    fn start(&self) -> Result<FakeRemoteStarted, FakeRemoteError> {
        check_addr(&self.http_addr)?;
        check_addr(&self.https_addr)?;
        let started = FakeRemoteStarted {
            http_url: format!("http://{}", self.http_addr),
            https_url: format!("https://{}", self.https_addr),
        };
        let remote = Arc::new(Mutex::new(Remote::new(&started.http_url)));
        let description = lock(&remote).describe();
        {
            let mut served = lock(&SERVED);
            if let Some(previous) = lock(&self.serving).replace(remote.clone()) {
                served.retain(|_, r| !Arc::ptr_eq(r, &previous));
            }
            served.insert(started.http_url.clone(), remote.clone());
            served.insert(started.https_url.clone(), remote);
        }
        log(
            LoggerLevel::Info,
            format!("fake remote started at {} and {}: {description}", started.http_url, started.https_url),
        );
        Ok(started)
    }

    fn stop(&self) {
        let mut served = lock(&SERVED);
        if let Some(remote) = lock(&self.serving).take() {
            served.retain(|_, r| !Arc::ptr_eq(r, &remote));
        }
    }
}

impl Drop for FakeRemote {
    fn drop(&mut self) {
        self.stop();
    }
}

#[no_mangle]
pub extern "C" fn uniffi_vault_mobile_fn_constructor_fakeremote_new(
    http_addr: RustBuffer,
    https_addr: RustBuffer,
    status: *mut RustCallStatus,
) -> u64 {
    call(status, || {
        let (http_addr, https_addr) = (lift_string(http_addr)?, lift_string(https_addr)?);
        Ok(FAKE_REMOTES.insert(Arc::new(FakeRemote { http_addr, https_addr, serving: Mutex::new(None) })))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_vault_mobile_fn_clone_fakeremote(handle: u64, status: *mut RustCallStatus) -> u64 {
    call(status, || FAKE_REMOTES.clone_handle(handle))
}

#[no_mangle]
pub extern "C" fn uniffi_vault_mobile_fn_free_fakeremote(handle: u64, status: *mut RustCallStatus) {
    call(status, || FAKE_REMOTES.remove(handle))
}

#[no_mangle]
pub extern "C" fn uniffi_vault_mobile_fn_method_fakeremote_start(ptr: u64, status: *mut RustCallStatus) -> RustBuffer {
    call(status, || Ok(lower(&FAKE_REMOTES.get(ptr)?.start().map_err(|e| CallError::of(&e))?)))
}

#[no_mangle]
pub extern "C" fn uniffi_vault_mobile_fn_method_fakeremote_stop(ptr: u64, status: *mut RustCallStatus) {
    call(status, || {
        FAKE_REMOTES.get(ptr)?.stop();
        Ok(())
    })
}
