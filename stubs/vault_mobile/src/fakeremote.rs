//! `Remote`, the in-memory remote a MobileVault talks to (its places and their folders and files,
//! and the repos on it), and `FakeRemote`, which a caller starts to make a fresh Remote answer at
//! two base URLs. A MobileVault whose base URL a started FakeRemote serves shares that Remote;
//! any other MobileVault gets a Remote of its own.

use crate::callbacks::log;
use crate::ffi::{call, fnv1a64, lift_string, lock, lower, CallError, Handles, RustBuffer, RustCallStatus};
use crate::types::{FakeRemoteError, FakeRemoteStarted, LoggerLevel, MountOrigin};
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

#[derive(Default)]
pub struct Dir {
    pub dirs: BTreeMap<String, Dir>,
    pub files: BTreeMap<String, RemoteFile>,
}

#[expect(dead_code, reason = "the file jobs store and read files")]
pub struct RemoteFile {
    pub data: Vec<u8>,
    pub modified: i64,
}

#[expect(dead_code, reason = "the repo jobs create and read repos")]
pub struct RemoteRepo {
    pub id: String,
    pub name: String,
    pub mount_id: String,
    pub path: String,
}

pub type SharedRemote = Arc<Mutex<Remote>>;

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
            .map(|m| {
                let (dirs, files) = (m.root.dirs.len(), m.root.files.len());
                format!("{} ({:?}, {}: {dirs} folders, {files} files)", m.name, m.origin, m.id)
            })
            .collect();
        format!("{}; {} repos", places.join(", "), self.repos.len())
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
