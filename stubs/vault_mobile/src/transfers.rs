//! Transfers: uploads into a repo (from the app's stream provider, a local file or bytes) and
//! downloads of a repo file (to a local file, a temporary file or the app's stream provider).
//!
//! Each transfer runs on a thread of its own: Waiting, then Transferring (64 KiB chunks, at most
//! 16 MB/s, progress told after each chunk), then Done or Failed(error). An upload's file is
//! stored when all its bytes are in ("name (1).ext"-style when the name is taken). `abort`
//! removes a transfer from the list (a running one stops at its next chunk, a partial local file
//! is deleted); `retry` restarts a Failed transfer that can be retried (always, except for a
//! stream provider that says it is not retriable). `open` calls the download's onOpen, or the
//! stream provider's openFile. A stream provider is disposed when its transfers are removed.
//! A "session" is a run of transfers from the first one started until none is waiting or
//! transferring; `doneSessionsCount` counts the ended ones.

use crate::callbacks::{log, Callback, DownloadProvider, UploadProvider};
use crate::display::{category, extension, now_ms, plain_icon_attrs, size_display};
use crate::fakeremote::{free_name, split, Node, RemoteFile};
use crate::ffi::fnv1a64;
use crate::repofiles::file_id;
use crate::state::{State, Topic, Vault};
use crate::types::{LoggerLevel, SizeInfo, Transfer, TransferState, TransferType, TransfersSummary};
use std::collections::BTreeMap;
use std::io::{Read, Write};
use std::path::{Path, PathBuf};
use std::sync::Arc;
use std::time::{Duration, Instant};

const CHUNK: usize = 64 * 1024;
const BYTES_PER_SECOND: u64 = 16 << 20;
const CANCELLED: &str = "Cancelled";

#[derive(Clone)]
pub enum Source {
    Bytes(Arc<Vec<u8>>),
    File { path: String, remove_after: bool },
    Stream(Arc<UploadProvider>),
}

#[derive(Clone)]
pub enum Target {
    /// To `path` (a folder to put the name in with `append_name`).
    File {
        path: String,
        append_name: bool,
        autorename: bool,
    },
    /// To `{base}/{name}`.
    Temp {
        base: String,
    },
    Stream(Arc<DownloadProvider>),
}

#[derive(Clone)]
pub enum Job {
    Upload { repo_id: String, parent: String, source: Source },
    Download { repo_id: String, path: String, target: Target },
}

pub struct Entry {
    typ: TransferType,
    name: String,
    job: Job,
    on_open: Option<Arc<Callback>>,
    on_done: Option<Arc<Callback>>,
    state: TransferState,
    size: Option<i64>,
    transferred: i64,
    started: Option<Instant>,
    retriable: bool,
    openable: bool,
    /// A download's local file and content type, once done.
    local_path: Option<String>,
    content_type: Option<String>,
    /// Each run (the first and each retry) has a number; a superseded run stops.
    run: u32,
}

#[derive(Default)]
pub struct Transfers {
    list: BTreeMap<u32, Entry>,
    was_active: bool,
    pub done_sessions: u32,
}

fn is_active(state: &TransferState) -> bool {
    matches!(state, TransferState::Waiting | TransferState::Processing | TransferState::Transferring)
}

/// Bytes per second of a run that started at `started`.
fn speed(transferred: i64, started: Option<Instant>) -> Option<f64> {
    let seconds = started?.elapsed().as_secs_f64();
    (seconds > 0.0).then(|| transferred as f64 / seconds)
}

fn duration_display(seconds: f64) -> String {
    let seconds = seconds.ceil() as i64;
    let (n, unit) = match seconds {
        ..60 => (seconds, "second"),
        60..3600 => (seconds / 60, "minute"),
        _ => (seconds / 3600, "hour"),
    };
    format!("{n} {unit}{}", if n == 1 { "" } else { "s" })
}

fn record(id: u32, t: &Entry) -> Transfer {
    let mut file_icon_attrs = plain_icon_attrs(category(extension(&t.name).as_deref(), false));
    file_icon_attrs.is_upload_transfer = t.typ == TransferType::Upload;
    file_icon_attrs.is_download_transfer = t.typ == TransferType::Download;
    file_icon_attrs.is_error = matches!(t.state, TransferState::Failed { .. });
    let done = t.state == TransferState::Done;
    let percentage = match t.size {
        _ if done => Some(100),
        Some(size) if size > 0 => Some((t.transferred * 100 / size).clamp(0, 100) as u8),
        _ => None,
    };
    let running = t.state == TransferState::Transferring;
    Transfer {
        id,
        typ: t.typ,
        name: t.name.clone(),
        file_icon_attrs,
        size: t.size,
        size_display: t.size.map(size_display),
        size_progress_display: t.size.map(|s| format!("{} / {}", size_display(t.transferred), size_display(s))),
        percentage,
        transferred_bytes: t.transferred,
        transferred_display: size_display(t.transferred),
        speed_display: speed(t.transferred, t.started)
            .filter(|_| running)
            .map(|s| format!("{}/s", size_display(s as i64))),
        state: t.state.clone(),
        can_retry: t.retriable && matches!(t.state, TransferState::Failed { .. }),
        can_open: t.openable && done,
    }
}

pub fn list(state: &State) -> Vec<Transfer> {
    state.transfers.list.iter().map(|(&id, t)| record(id, t)).collect()
}

pub fn transfer(state: &State, id: u32) -> Option<Transfer> {
    state.transfers.list.get(&id).map(|t| record(id, t))
}

pub fn is_transferring(state: &State) -> bool {
    state.transfers.list.values().any(|t| is_active(&t.state))
}

pub fn summary(state: &State) -> TransfersSummary {
    let transfers: Vec<Transfer> = list(state);
    let count = |pick: fn(&Transfer) -> bool| transfers.iter().filter(|t| pick(t)).count() as u32;
    let total_size: i64 = transfers.iter().filter_map(|t| t.size).sum();
    let transferred: i64 = transfers.iter().map(|t| t.transferred_bytes).sum();
    let entries = state.transfers.list.values().filter(|t| t.state == TransferState::Transferring);
    let bytes_per_second: f64 = entries.filter_map(|t| speed(t.transferred, t.started)).sum();
    let done_count = count(|t| t.state == TransferState::Done);
    let total_count = transfers.len() as u32;
    let percentage = match total_size {
        0 if total_count > 0 && done_count == total_count => 100,
        0 => 0,
        size => (transferred * 100 / size).clamp(0, 100) as u8,
    };
    let is_transferring = is_transferring(state);
    let remaining = (is_transferring && bytes_per_second > 0.0)
        .then(|| duration_display((total_size - transferred).max(0) as f64 / bytes_per_second));
    TransfersSummary {
        total_count,
        done_count,
        failed_count: count(|t| matches!(t.state, TransferState::Failed { .. })),
        size_progress_display: format!("{} / {}", size_display(transferred), size_display(total_size)),
        percentage,
        remaining_time_display: remaining.unwrap_or_default(),
        speed_display: if is_transferring {
            format!("{}/s", size_display(bytes_per_second as i64))
        } else {
            String::new()
        },
        is_transferring,
        is_all_done: total_count > 0 && done_count == total_count,
        can_retry_all: transfers.iter().any(|t| t.can_retry),
        can_abort_all: transfers.iter().any(|t| t.state != TransferState::Done),
    }
}

/// The topics a change of transfer `id` (or of the list) shows in; counts an ended session.
fn changed_transfer(state: &mut State, id: Option<u32>, changed: &mut Vec<Topic>) {
    changed.extend([Topic::TransfersList, Topic::TransfersSummary, Topic::TransfersIsActive]);
    changed.extend(id.map(Topic::Transfer));
    let active = is_transferring(state);
    if state.transfers.was_active && !active {
        state.transfers.done_sessions += 1;
        changed.push(Topic::TransfersDoneSessions);
    }
    state.transfers.was_active = active;
}

/// A local path not taken yet: `path`, else "name (1).ext", … in its folder.
fn free_local_path(path: &Path) -> PathBuf {
    let (Some(dir), Some(name)) = (path.parent(), path.file_name().and_then(|n| n.to_str())) else {
        return path.to_path_buf();
    };
    dir.join(free_name(name, |n| dir.join(n).exists()))
}

/// What a run ends with: a download's local path, or why it failed.
type Outcome = Result<Option<String>, String>;

impl Vault {
    /// Adds a transfer (Waiting) and starts its run.
    fn start_transfer(
        self: &Arc<Self>,
        typ: TransferType,
        name: String,
        job: Job,
        size: Option<i64>,
        on_open: Option<Arc<Callback>>,
        on_done: Option<Arc<Callback>>,
    ) -> u32 {
        // Asked before taking the lock: these call into the app.
        let retriable = match &job {
            Job::Upload { source: Source::Stream(p), .. } => p.is_retriable().unwrap_or(false),
            Job::Download { target: Target::Stream(p), .. } => p.is_retriable().unwrap_or(false),
            _ => true,
        };
        let openable = match &job {
            Job::Download { target: Target::Stream(p), .. } => p.is_openable().unwrap_or(false),
            Job::Download { .. } => on_open.is_some(),
            Job::Upload { .. } => false,
        };
        let entry = Entry {
            typ,
            name,
            job,
            on_open,
            on_done,
            state: TransferState::Waiting,
            size,
            transferred: 0,
            started: None,
            retriable,
            openable,
            local_path: None,
            content_type: None,
            run: 0,
        };
        let id = self.change(|state, changed| {
            let id = state.fresh_id();
            state.transfers.list.insert(id, entry);
            changed_transfer(state, Some(id), changed);
            id
        });
        self.spawn_run(id, 0);
        id
    }

    fn spawn_run(self: &Arc<Self>, id: u32, run: u32) {
        let vault = self.clone();
        let spawned =
            std::thread::Builder::new().name(format!("vault-transfer-{id}")).spawn(move || vault.run(id, run));
        if let Err(e) = spawned {
            self.finish_run(id, run, Err(format!("the transfer did not start: {e}")));
        }
    }

    /// Runs `op` on transfer `id` if run `run` is still its current one.
    fn on_run<R>(&self, id: u32, run: u32, op: impl FnOnce(&mut Entry) -> R) -> Option<R> {
        self.change(|state, changed| {
            let entry = state.transfers.list.get_mut(&id).filter(|t| t.run == run)?;
            let result = op(entry);
            changed_transfer(state, Some(id), changed);
            Some(result)
        })
    }

    /// Records that `transferred` bytes are through, after a pause that keeps the rate; Err
    /// when the transfer was aborted or restarted.
    fn progress(&self, id: u32, run: u32, transferred: i64, chunk: usize) -> Result<(), String> {
        std::thread::sleep(Duration::from_micros(chunk as u64 * 1_000_000 / BYTES_PER_SECOND));
        self.on_run(id, run, |t| t.transferred = transferred).ok_or_else(|| CANCELLED.into())
    }

    fn run(self: Arc<Self>, id: u32, run: u32) {
        let Some(job) = self.on_run(id, run, |t| {
            t.state = TransferState::Transferring;
            t.started = Some(Instant::now());
            t.transferred = 0;
            t.job.clone()
        }) else {
            return;
        };
        let outcome = match &job {
            Job::Upload { repo_id, parent, source } => self.upload(id, run, repo_id, parent, source).map(|()| None),
            Job::Download { repo_id, path, target } => self.download(id, run, repo_id, path, target),
        };
        let error = outcome.as_ref().err().cloned();
        self.finish_run(id, run, outcome);
        if let Job::Download { target: Target::Stream(provider), .. } = &job {
            provider.done(error);
        }
    }

    /// Ends run `run` of transfer `id`: Done (then a download's onDone) or Failed.
    fn finish_run(&self, id: u32, run: u32, outcome: Outcome) {
        let done = self.on_run(id, run, |t| match outcome {
            Ok(local_path) => {
                t.state = TransferState::Done;
                t.local_path = local_path.clone();
                local_path.zip(t.on_done.clone()).map(|(path, cb)| (path, t.content_type.clone(), cb))
            }
            Err(error) => {
                log(LoggerLevel::Info, format!("transfer {id} failed: {error}"));
                t.state = TransferState::Failed { error };
                None
            }
        });
        if let Some((path, content_type, cb)) = done.flatten() {
            cb.call_file(&path, content_type);
        }
    }

    fn upload(&self, id: u32, run: u32, repo_id: &str, parent: &str, source: &Source) -> Result<(), String> {
        // A folder's upload names the folders of its files, which are made where missing.
        self.write_files(repo_id, |files, _| files.make_dirs(parent).map(|_| ()))?;
        let mut data = Vec::new();
        let mut take = |chunk: &[u8]| {
            data.extend_from_slice(chunk);
            self.progress(id, run, data.len() as i64, chunk.len())
        };
        match source {
            Source::Bytes(bytes) => bytes.chunks(CHUNK).try_for_each(&mut take)?,
            Source::File { path, .. } => {
                let mut file = std::fs::File::open(path).map_err(|e| format!("{path}: {e}"))?;
                let size = file.metadata().map(|m| m.len() as i64).ok();
                self.on_run(id, run, |t| t.size = size);
                let mut buf = vec![0; CHUNK];
                loop {
                    match file.read(&mut buf).map_err(|e| format!("{path}: {e}"))? {
                        0 => break,
                        n => take(&buf[..n])?,
                    }
                }
            }
            Source::Stream(provider) => {
                let size = match provider.size()? {
                    SizeInfo::Exact { size } | SizeInfo::Estimate { size } => Some(size),
                    SizeInfo::Unknown => None,
                };
                self.on_run(id, run, |t| t.size = size);
                let stream = provider.stream()?;
                let read = std::iter::repeat_with(|| stream.read())
                    .take_while(|chunk| chunk.as_ref().map_or(true, |c| !c.is_empty()))
                    .try_for_each(|chunk| take(&chunk?));
                let closed = stream.close(); // also after a failure
                read.and(closed)?;
            }
        }
        let name = self.on_run(id, run, |t| t.name.clone()).ok_or(CANCELLED)?;
        let file = Node::File(RemoteFile { data, modified: now_ms() });
        self.write_files(repo_id, |files, _| files.put(parent, &name, file, true))?;
        if let Source::File { path, remove_after: true } = source {
            if let Err(e) = std::fs::remove_file(path) {
                log(LoggerLevel::Warn, format!("uploaded {path} stays: {e}"));
            }
        }
        Ok(())
    }

    fn download(&self, id: u32, run: u32, repo_id: &str, path: &str, target: &Target) -> Outcome {
        let (name, data, content_type) = self.read_files(repo_id, |files| {
            let file = files.file(path).ok_or("File not found")?;
            match files.node(path) {
                Some(Node::File(f)) => Ok((file.name, f.data.clone(), file.content_type)),
                _ => Err("Folders can't be downloaded".into()),
            }
        })?;
        let ct = content_type.clone();
        self.on_run(id, run, |t| (t.size, t.content_type) = (Some(data.len() as i64), ct)).ok_or(CANCELLED)?;
        let mut sent = 0;
        let mut send = |chunk: &[u8], write: &mut dyn FnMut(&[u8]) -> Result<(), String>| {
            write(chunk)?;
            sent += chunk.len() as i64;
            self.progress(id, run, sent, chunk.len())
        };
        let local = match target {
            Target::Stream(provider) => {
                let unique = format!("{:016x}-{name}", fnv1a64(file_id(repo_id, path).as_bytes()));
                let size = SizeInfo::Exact { size: data.len() as i64 };
                let stream = provider.stream(&name, &size, content_type, Some(unique))?;
                let mut write = |chunk: &[u8]| stream.write(chunk);
                let written = data.chunks(CHUNK).try_for_each(|chunk| send(chunk, &mut write));
                let closed = stream.close(); // also after a failure
                return written.and(closed).map(|()| None);
            }
            Target::Temp { base } => PathBuf::from(base).join(&name),
            Target::File { path, append_name, autorename } => {
                let local = if *append_name { PathBuf::from(path).join(&name) } else { PathBuf::from(path) };
                if *autorename {
                    free_local_path(&local)
                } else {
                    local
                }
            }
        };
        let shown = local.display().to_string();
        let io = |e: std::io::Error| format!("{shown}: {e}");
        if let Some(dir) = local.parent() {
            std::fs::create_dir_all(dir).map_err(io)?;
        }
        let mut file = std::fs::File::create(&local).map_err(io)?;
        let mut write = |chunk: &[u8]| file.write_all(chunk).map_err(io);
        let written = data.chunks(CHUNK).try_for_each(|chunk| send(chunk, &mut write));
        if let Err(error) = written {
            let _ = std::fs::remove_file(&local);
            return Err(error);
        }
        Ok(Some(shown))
    }

    // ---- the exports' operations ----

    pub fn upload_start(self: &Arc<Self>, repo_id: String, parent: String, name: String, source: Source) -> u32 {
        let size = match &source {
            Source::Bytes(bytes) => Some(bytes.len() as i64),
            Source::File { path, .. } => std::fs::metadata(path).map(|m| m.len() as i64).ok(),
            Source::Stream(_) => None,
        };
        let job = Job::Upload { repo_id, parent, source };
        self.start_transfer(TransferType::Upload, name, job, size, None, None)
    }

    /// Starts downloading repo file `path`; its onDone gets the local file's path.
    pub fn download_start(
        self: &Arc<Self>,
        repo_id: String,
        path: String,
        target: Target,
        on_open: Option<Arc<Callback>>,
        on_done: Option<Arc<Callback>>,
    ) -> u32 {
        let found = self.read_files(&repo_id, |files| {
            let node = files.node(&path).ok_or("File not found")?;
            Ok((files.file(&path).map(|f| f.name), node.size()))
        });
        let fallback = || split(&path).map_or_else(|| "file".into(), |(_, name)| name);
        let (name, size) = match found {
            Ok((name, size)) => (name.unwrap_or_else(fallback), Some(size)),
            Err(_) => (fallback(), None),
        };
        let job = Job::Download { repo_id, path, target };
        self.start_transfer(TransferType::Download, name, job, size, on_open, on_done)
    }

    /// Downloads the selected files of browser `id` (folders are left out), each to `target`.
    pub fn download_selected(
        self: &Arc<Self>,
        id: u32,
        target: Target,
        on_open: Option<Arc<Callback>>,
        on_done: Option<Arc<Callback>>,
    ) {
        let Some((repo_id, _, selected)) = self.repo_browser_target(id) else { return };
        let files = self.read_files(&repo_id, |files| {
            Ok(selected.into_iter().filter(|p| matches!(files.node(p), Some(Node::File(_)))).collect::<Vec<_>>())
        });
        match files {
            Ok(paths) if !paths.is_empty() => paths.into_iter().for_each(|path| {
                self.download_start(repo_id.clone(), path, target.clone(), on_open.clone(), on_done.clone());
            }),
            _ => self.show_notification("Select the files to download first".into()),
        }
    }

    /// Downloads details `id`'s file to `{base}/{name}`; the details' transferId shows it.
    pub fn details_download_temp_file(self: &Arc<Self>, id: u32, base: String, on_done: Callback) {
        let Some((repo_id, path)) =
            self.change(|state, _| state.details.get(&id).map(|d| (d.repo_id.clone(), d.path.clone())))
        else {
            return;
        };
        let transfer = self.download_start(repo_id, path, Target::Temp { base }, None, Some(Arc::new(on_done)));
        self.change(|state, changed| {
            if let Some(d) = state.details.get_mut(&id) {
                d.transfer_id = Some(transfer);
                changed.push(Topic::DetailsInfo(id));
            }
        })
    }

    pub fn transfers_abort(&self, ids: Option<u32>) {
        let removed: Vec<Entry> = self.change(|state, changed| {
            let ids: Vec<u32> =
                state.transfers.list.keys().copied().filter(|&id| ids.is_none_or(|i| i == id)).collect();
            let removed = ids.iter().filter_map(|id| state.transfers.list.remove(id)).collect();
            ids.into_iter().for_each(|id| changed.push(Topic::Transfer(id)));
            changed_transfer(state, None, changed);
            removed
        });
        drop(removed); // after the lock: may dispose stream providers
    }

    pub fn transfers_retry(self: &Arc<Self>, ids: Option<u32>) {
        let runs: Vec<(u32, u32)> = self.change(|state, changed| {
            let retried: Vec<(u32, u32)> = state
                .transfers
                .list
                .iter_mut()
                .filter(|(&id, t)| ids.is_none_or(|i| i == id) && t.retriable)
                .filter(|(_, t)| matches!(t.state, TransferState::Failed { .. }))
                .map(|(&id, t)| {
                    t.run += 1;
                    t.state = TransferState::Waiting;
                    t.transferred = 0;
                    t.started = None;
                    (id, t.run)
                })
                .collect();
            retried.iter().for_each(|&(id, _)| changed.push(Topic::Transfer(id)));
            changed_transfer(state, None, changed);
            retried
        });
        runs.into_iter().for_each(|(id, run)| self.spawn_run(id, run));
    }

    /// Opens a done download: its onOpen, or the stream provider's openFile.
    pub fn transfers_open(&self, id: u32) {
        let target = self.change(|state, _| {
            let t = state.transfers.list.get(&id).filter(|t| t.openable && t.state == TransferState::Done)?;
            match &t.job {
                Job::Download { target: Target::Stream(provider), .. } => Some(Err(provider.clone())),
                _ => Some(Ok((t.on_open.clone()?, t.local_path.clone()?, t.content_type.clone()))),
            }
        });
        match target {
            Some(Ok((cb, path, content_type))) => cb.call_file(&path, content_type),
            Some(Err(provider)) => provider.open_file(),
            None => {}
        }
    }
}
