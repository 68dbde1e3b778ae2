//! Kotlin callback interfaces: the vtables Kotlin registers, the callback handles this library
//! owns (freed through the vtable when dropped), calls into Kotlin, and the logger.
//!
//! A method slot is `fn(handle, args…, out_return, status)`; a RustBuffer argument is allocated
//! here and freed by Kotlin, a returned RustBuffer or error buffer is allocated by Kotlin through
//! this library's allocator and freed here.

use crate::ffi::{call, from_bytes, lift, lock, lower, lower_string, CallError, RustBuffer, RustCallStatus};
use crate::types::{LoggerLevel, SecureStorageError, SizeInfo, StreamError};
use std::ptr::null_mut;
use std::sync::atomic::{AtomicPtr, Ordering};
use std::sync::{Arc, Mutex};

type Status = *mut RustCallStatus;
/// The out-return slot of a method that returns nothing.
type Unit = *mut u8;

/// The first two slots of every vtable.
#[repr(C)]
pub struct Head {
    free: extern "C" fn(u64),
    _clone: extern "C" fn(u64) -> u64,
}

#[repr(C)]
struct SecureStorageVTable {
    head: Head,
    get_item: extern "C" fn(u64, RustBuffer, *mut RustBuffer, Status),
    set_item: extern "C" fn(u64, RustBuffer, RustBuffer, Unit, Status),
    remove_item: extern "C" fn(u64, RustBuffer, Unit, Status),
    _clear: extern "C" fn(u64, Unit, Status),
}

#[repr(C)]
struct SubscriptionCallbackVTable {
    head: Head,
    on_change: extern "C" fn(u64, u32, Unit, Status),
}

#[repr(C)]
struct LoggerCallbackVTable {
    head: Head,
    log: extern "C" fn(u64, RustBuffer, RustBuffer, Unit, Status),
}

/// The interfaces with one method and no arguments: OAuth2FinishFlowDone, RepoRemoved,
/// RepoUnlockUnlocked.
#[repr(C)]
struct NoArgVTable {
    head: Head,
    method: extern "C" fn(u64, Unit, Status),
}

/// The interfaces with one method taking a String: RemoteFilesBrowserDirCreated,
/// RepoFilesBrowserDirCreated, RepoFilesBrowserFileCreated.
#[repr(C)]
struct StringArgVTable {
    head: Head,
    method: extern "C" fn(u64, RustBuffer, Unit, Status),
}

/// TransfersDownloadDone and TransfersDownloadOpen: `(localFilePath, contentType?)`.
#[repr(C)]
struct FileVTable {
    head: Head,
    method: extern "C" fn(u64, RustBuffer, RustBuffer, Unit, Status),
}

#[repr(C)]
struct UploadStreamProviderVTable {
    head: Head,
    size: extern "C" fn(u64, *mut RustBuffer, Status),
    is_retriable: extern "C" fn(u64, *mut i8, Status),
    stream: extern "C" fn(u64, *mut u64, Status),
    dispose: extern "C" fn(u64, Unit, Status),
}

#[repr(C)]
struct UploadStreamVTable {
    head: Head,
    read: extern "C" fn(u64, *mut RustBuffer, Status),
    close: extern "C" fn(u64, Unit, Status),
}

#[repr(C)]
struct DownloadStreamProviderVTable {
    head: Head,
    is_retriable: extern "C" fn(u64, *mut i8, Status),
    is_openable: extern "C" fn(u64, *mut i8, Status),
    stream: extern "C" fn(u64, RustBuffer, RustBuffer, RustBuffer, RustBuffer, *mut u64, Status),
    done: extern "C" fn(u64, RustBuffer, Unit, Status),
    open_file: extern "C" fn(u64, Unit, Status),
    dispose: extern "C" fn(u64, Unit, Status),
}

#[repr(C)]
struct DownloadStreamVTable {
    head: Head,
    write: extern "C" fn(u64, RustBuffer, Unit, Status),
    close: extern "C" fn(u64, Unit, Status),
}

/// One `init_callback_vtable_<symbol>` export and one stored vtable pointer per interface.
macro_rules! interfaces {
    ($($kind:ident = $symbol:ident),* $(,)?) => {
        #[derive(Clone, Copy, Debug)]
        pub enum Kind { $($kind),* }

        const COUNT: usize = [$(Kind::$kind),*].len();
        static VTABLES: [AtomicPtr<Head>; COUNT] = [const { AtomicPtr::new(null_mut()) }; COUNT];

        $(
            #[export_name = concat!("uniffi_vault_mobile_fn_init_callback_vtable_", stringify!($symbol))]
            pub extern "C" fn $symbol(vtable: *const Head) {
                VTABLES[Kind::$kind as usize].store(vtable.cast_mut(), Ordering::Release);
            }
        )*
    };
}

interfaces! {
    DownloadStream = downloadstream,
    DownloadStreamProvider = downloadstreamprovider,
    LoggerCallback = loggercallback,
    OAuth2FinishFlowDone = oauth2finishflowdone,
    RemoteFilesBrowserDirCreated = remotefilesbrowserdircreated,
    RepoFilesBrowserDirCreated = repofilesbrowserdircreated,
    RepoFilesBrowserFileCreated = repofilesbrowserfilecreated,
    RepoRemoved = reporemoved,
    RepoUnlockUnlocked = repounlockunlocked,
    SecureStorage = securestorage,
    SubscriptionCallback = subscriptioncallback,
    TransfersDownloadDone = transfersdownloaddone,
    TransfersDownloadOpen = transfersdownloadopen,
    UploadStream = uploadstream,
    UploadStreamProvider = uploadstreamprovider,
}

/// The vtable Kotlin registered for `kind`, seen as `V` (which must be that interface's layout).
fn vtable<V: 'static>(kind: Kind) -> Option<&'static V> {
    unsafe { VTABLES[kind as usize].load(Ordering::Acquire).cast::<V>().as_ref() }
}

/// A callback handle Kotlin handed over; dropping it calls the interface's `uniffi_free`.
pub struct Callback {
    kind: Kind,
    handle: u64,
}

impl Callback {
    pub fn new(kind: Kind, handle: u64) -> Self {
        Self { kind, handle }
    }

    /// An optional callback argument: a buffer holding an i8 tag and an i64 handle.
    pub fn optional(kind: Kind, buf: RustBuffer) -> Result<Option<Self>, String> {
        Ok(lift::<Option<u64>>(buf)?.map(|handle| Self::new(kind, handle)))
    }

    /// Calls one method through the vtable, seen as `V`, with an out-return slot of type `O`,
    /// and turns the call status into a result.
    fn call_out<V: 'static, O: Default>(&self, method: impl FnOnce(&V, u64, *mut O, Status)) -> Result<O, CallError> {
        let vtable = vtable::<V>(self.kind)
            .ok_or_else(|| CallError::Unexpected(format!("no {:?} callbacks registered", self.kind)))?;
        let mut out = O::default();
        let mut status = RustCallStatus { code: 0, error_buf: RustBuffer::default() };
        method(vtable, self.handle, &mut out, &mut status);
        let error = std::mem::take(&mut status.error_buf).into_vec();
        match status.code {
            0 => Ok(out),
            1 => Err(CallError::Error(error)),
            _ => Err(CallError::Unexpected(String::from_utf8_lossy(&error).into_owned())),
        }
    }

    fn call<V: 'static>(&self, method: impl FnOnce(&V, u64, Unit, Status)) -> Result<(), CallError> {
        self.call_out(method).map(|_: u8| ())
    }

    /// The method of a one-method interface without arguments (`onRemoved()`, `onUnlocked()`);
    /// a failure is logged.
    pub fn call0(&self) {
        let result = self.call(|vt: &NoArgVTable, h, unit, st| (vt.method)(h, unit, st));
        self.log_failure(result);
    }

    /// The method of a one-method interface with a String argument (`onCreated(location)`); a
    /// failure is logged.
    pub fn call_string(&self, arg: &str) {
        let result = self.call(|vt: &StringArgVTable, h, unit, st| (vt.method)(h, lower_string(arg), unit, st));
        self.log_failure(result);
    }

    /// `onDone(localFilePath, contentType)` / `onOpen(…)`; a failure is logged.
    pub fn call_file(&self, path: &str, content_type: Option<String>) {
        let result = self
            .call(|vt: &FileVTable, h, unit, st| (vt.method)(h, lower_string(path), lower(&content_type), unit, st));
        self.log_failure(result);
    }

    fn log_failure<T>(&self, result: Result<T, CallError>) {
        if let Err(e) = result {
            log(LoggerLevel::Warn, format!("{:?} callback failed: {}", self.kind, e.message()));
        }
    }
}

impl Drop for Callback {
    fn drop(&mut self) {
        if let Some(head) = vtable::<Head>(self.kind) {
            (head.free)(self.handle);
        }
    }
}

pub struct SecureStorage(pub Callback);

impl SecureStorage {
    pub fn get_item(&self, key: &str) -> Result<Option<String>, String> {
        let mut value = RustBuffer::default();
        self.0
            .call(|vt: &SecureStorageVTable, h, _, st| (vt.get_item)(h, lower_string(key), &mut value, st))
            .map_err(storage_error)?;
        lift(value)
    }

    pub fn set_item(&self, key: &str, value: &str) -> Result<(), String> {
        self.0
            .call(|vt: &SecureStorageVTable, h, unit, st| {
                (vt.set_item)(h, lower_string(key), lower_string(value), unit, st)
            })
            .map_err(storage_error)
    }

    pub fn remove_item(&self, key: &str) -> Result<(), String> {
        self.0
            .call(|vt: &SecureStorageVTable, h, unit, st| (vt.remove_item)(h, lower_string(key), unit, st))
            .map_err(storage_error)
    }
}

fn storage_error(error: CallError) -> String {
    match error {
        CallError::Error(bytes) => match from_bytes(&bytes) {
            Ok(SecureStorageError::StorageException { reason }) => reason,
            Err(e) => format!("unreadable secure storage error: {e}"),
        },
        CallError::Unexpected(message) => message,
    }
}

pub struct Subscriber(pub Callback);

impl Subscriber {
    pub fn on_change(&self, id: u32) {
        let result = self.0.call(|vt: &SubscriptionCallbackVTable, h, unit, st| (vt.on_change)(h, id, unit, st));
        if let Err(e) = result {
            log(LoggerLevel::Warn, format!("onChange({id}) failed: {}", e.message()));
        }
    }
}

pub struct FlowDone(pub Callback);

impl FlowDone {
    pub fn on_done(&self) -> Result<(), CallError> {
        self.0.call(|vt: &NoArgVTable, h, unit, st| (vt.method)(h, unit, st))
    }
}

struct Logger {
    level: LoggerLevel,
    callback: Callback,
}

static LOGGER: Mutex<Option<Arc<Logger>>> = Mutex::new(None);

/// Sends a log line to the logger that `set_logger` installed, if its level lets it through.
pub fn log(level: LoggerLevel, message: impl Into<String>) {
    let logger = match &*lock(&LOGGER) {
        Some(logger) if level <= logger.level => logger.clone(),
        _ => return,
    };
    // Called without holding LOGGER, so the logger may call back into the library.
    let message = message.into();
    let _ = logger
        .callback
        .call(|vt: &LoggerCallbackVTable, h, unit, st| (vt.log)(h, lower(&level), lower_string(&message), unit, st));
}

#[no_mangle]
pub extern "C" fn uniffi_vault_mobile_fn_func_set_logger(level: RustBuffer, cb: u64, status: *mut RustCallStatus) {
    let callback = Callback::new(Kind::LoggerCallback, cb);
    call(status, move || {
        let logger = Arc::new(Logger { level: lift(level)?, callback });
        let previous = lock(&LOGGER).replace(logger);
        drop(previous); // outside the lock: frees the previous logger's handle
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_vault_mobile_fn_func_probe(status: *mut RustCallStatus) {
    call(status, || {
        log(LoggerLevel::Info, "probe");
        Ok(())
    })
}

/// A stream callback's error (a StreamError, or any other failure) as a message.
fn stream_error(error: CallError) -> String {
    match error {
        CallError::Error(bytes) => match from_bytes(&bytes) {
            Ok(StreamError::IoException { reason }) => reason,
            Ok(StreamError::NotRetriable) => "not retriable".into(),
            Ok(StreamError::NotOpenable) => "not openable".into(),
            Err(e) => format!("unreadable stream error: {e}"),
        },
        CallError::Unexpected(message) => message,
    }
}

/// The app's source of an upload; `dispose()` is called when it is dropped.
pub struct UploadProvider(pub Callback);

impl UploadProvider {
    pub fn size(&self) -> Result<SizeInfo, String> {
        let buf = self.0.call_out(|vt: &UploadStreamProviderVTable, h, out, st| (vt.size)(h, out, st));
        lift(buf.map_err(stream_error)?)
    }

    pub fn is_retriable(&self) -> Result<bool, String> {
        let out = self.0.call_out(|vt: &UploadStreamProviderVTable, h, out, st| (vt.is_retriable)(h, out, st));
        Ok(out.map_err(stream_error)? != 0)
    }

    pub fn stream(&self) -> Result<UploadStream, String> {
        let handle = self.0.call_out(|vt: &UploadStreamProviderVTable, h, out, st| (vt.stream)(h, out, st));
        Ok(UploadStream(Callback::new(Kind::UploadStream, handle.map_err(stream_error)?)))
    }
}

impl Drop for UploadProvider {
    fn drop(&mut self) {
        let result = self.0.call(|vt: &UploadStreamProviderVTable, h, unit, st| (vt.dispose)(h, unit, st));
        self.0.log_failure(result);
    }
}

pub struct UploadStream(Callback);

impl UploadStream {
    /// The next bytes; empty at the end.
    pub fn read(&self) -> Result<Vec<u8>, String> {
        let buf = self.0.call_out(|vt: &UploadStreamVTable, h, out, st| (vt.read)(h, out, st));
        lift(buf.map_err(stream_error)?)
    }

    pub fn close(&self) -> Result<(), String> {
        self.0.call(|vt: &UploadStreamVTable, h, unit, st| (vt.close)(h, unit, st)).map_err(stream_error)
    }
}

/// The app's sink of a download; `dispose()` is called when it is dropped.
pub struct DownloadProvider(pub Callback);

impl DownloadProvider {
    pub fn is_retriable(&self) -> Result<bool, String> {
        let out = self.0.call_out(|vt: &DownloadStreamProviderVTable, h, out, st| (vt.is_retriable)(h, out, st));
        Ok(out.map_err(stream_error)? != 0)
    }

    pub fn is_openable(&self) -> Result<bool, String> {
        let out = self.0.call_out(|vt: &DownloadStreamProviderVTable, h, out, st| (vt.is_openable)(h, out, st));
        Ok(out.map_err(stream_error)? != 0)
    }

    pub fn stream(
        &self,
        name: &str,
        size: &SizeInfo,
        content_type: Option<String>,
        unique_name: Option<String>,
    ) -> Result<DownloadStream, String> {
        let handle = self.0.call_out(|vt: &DownloadStreamProviderVTable, h, out, st| {
            (vt.stream)(h, lower_string(name), lower(size), lower(&content_type), lower(&unique_name), out, st)
        });
        Ok(DownloadStream(Callback::new(Kind::DownloadStream, handle.map_err(stream_error)?)))
    }

    /// `done(error)`: the download ended (None: it succeeded).
    pub fn done(&self, error: Option<String>) {
        let result =
            self.0.call(|vt: &DownloadStreamProviderVTable, h, unit, st| (vt.done)(h, lower(&error), unit, st));
        self.0.log_failure(result);
    }

    pub fn open_file(&self) {
        let result = self.0.call(|vt: &DownloadStreamProviderVTable, h, unit, st| (vt.open_file)(h, unit, st));
        self.0.log_failure(result);
    }
}

impl Drop for DownloadProvider {
    fn drop(&mut self) {
        let result = self.0.call(|vt: &DownloadStreamProviderVTable, h, unit, st| (vt.dispose)(h, unit, st));
        self.0.log_failure(result);
    }
}

pub struct DownloadStream(Callback);

impl DownloadStream {
    pub fn write(&self, bytes: &[u8]) -> Result<(), String> {
        let buf = lower(&bytes.to_vec());
        self.0.call(|vt: &DownloadStreamVTable, h, unit, st| (vt.write)(h, buf, unit, st)).map_err(stream_error)
    }

    pub fn close(&self) -> Result<(), String> {
        self.0.call(|vt: &DownloadStreamVTable, h, unit, st| (vt.close)(h, unit, st)).map_err(stream_error)
    }
}
