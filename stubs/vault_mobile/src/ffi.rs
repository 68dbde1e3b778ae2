//! The C ABI shared with the Kotlin bindings and the wire format of the values that cross it.
//!
//! ABI (LP64): a `RustBuffer` travels by value; every export that can fail takes a
//! `RustCallStatus*` as its last parameter (code 0 ok, 1 error = serialized error enum in
//! `error_buf`, 2 unexpected = raw UTF-8 message in `error_buf`).
//! Wire format, big-endian: inside a buffer a String is i32 length + UTF-8, a Boolean an i8 0/1,
//! an Optional an i8 tag + value, a Sequence (and a ByteArray) i32 count + items, a fieldless enum
//! i32 ordinal+1, an enum with data i32 tag from 1 + fields, a record its fields in order. A
//! top-level String argument or return is a buffer of raw UTF-8 with no length prefix.

use std::any::Any;
use std::collections::BTreeMap;
use std::mem::{take, ManuallyDrop};
use std::panic::{catch_unwind, AssertUnwindSafe};
use std::sync::atomic::{AtomicU64, Ordering};
use std::sync::{Arc, Mutex, MutexGuard, PoisonError};

/// Bytes owned by this library's allocator. Dropping one frees it; handing one to Kotlin (as a
/// return value, an error or a callback argument) moves it, and Kotlin frees it through
/// `ffi_vault_mobile_rustbuffer_free`.
#[repr(C)]
pub struct RustBuffer {
    capacity: u64,
    len: u64,
    data: *mut u8,
}

impl RustBuffer {
    pub fn from_vec(bytes: Vec<u8>) -> Self {
        let mut bytes = ManuallyDrop::new(bytes);
        if bytes.capacity() == 0 {
            bytes.reserve(1); // Kotlin rejects a buffer whose data pointer is null
        }
        Self { capacity: bytes.capacity() as u64, len: bytes.len() as u64, data: bytes.as_mut_ptr() }
    }

    pub fn into_vec(self) -> Vec<u8> {
        let buf = ManuallyDrop::new(self);
        if buf.data.is_null() {
            return Vec::new();
        }
        unsafe { Vec::from_raw_parts(buf.data, buf.len as usize, buf.capacity as usize) }
    }
}

impl Default for RustBuffer {
    fn default() -> Self {
        Self { capacity: 0, len: 0, data: std::ptr::null_mut() }
    }
}

impl Drop for RustBuffer {
    fn drop(&mut self) {
        drop(take(self).into_vec());
    }
}

#[repr(C)]
pub struct RustCallStatus {
    pub code: i8,
    pub error_buf: RustBuffer,
}

#[repr(C)]
pub struct ForeignBytes {
    len: i32,
    data: *const u8,
}

/// Why an export (or a Kotlin callback) failed: `Error` carries a serialized error enum of the
/// function's declared error type (status code 1), `Unexpected` a message (status code 2).
pub enum CallError {
    Error(Vec<u8>),
    Unexpected(String),
}

pub type CallResult<T> = Result<T, CallError>;

impl From<String> for CallError {
    fn from(message: String) -> Self {
        CallError::Unexpected(message)
    }
}

impl CallError {
    pub fn of<E: Wire>(error: &E) -> Self {
        CallError::Error(to_bytes(error))
    }

    pub fn message(&self) -> String {
        match self {
            CallError::Error(bytes) => format!("error ({} bytes)", bytes.len()),
            CallError::Unexpected(message) => message.clone(),
        }
    }
}

pub fn unexpected<T>(message: impl Into<String>) -> CallResult<T> {
    Err(CallError::Unexpected(message.into()))
}

/// Runs the body of an export: its result, or its error or panic written into `status` (and a
/// zero value returned).
pub fn call<T: Default>(status: *mut RustCallStatus, body: impl FnOnce() -> CallResult<T>) -> T {
    let (code, bytes) = match catch_unwind(AssertUnwindSafe(body)) {
        Ok(Ok(value)) => return value,
        Ok(Err(CallError::Error(bytes))) => (1, bytes),
        Ok(Err(CallError::Unexpected(message))) => (2, message.into_bytes()),
        Err(panic) => (2, panic_message(panic.as_ref()).into_bytes()),
    };
    if let Some(status) = unsafe { status.as_mut() } {
        status.code = code;
        // The caller's buffer is empty: overwrite it without freeing anything.
        unsafe { std::ptr::write(&mut status.error_buf, RustBuffer::from_vec(bytes)) };
    }
    T::default()
}

fn panic_message(panic: &(dyn Any + Send)) -> String {
    let text = panic.downcast_ref::<&str>().map(|s| s.to_string());
    let text = text.or_else(|| panic.downcast_ref::<String>().cloned());
    format!("panic in the stand-in: {}", text.unwrap_or_default())
}

/// Locks a mutex; a panic caught while it was held does not make the state unusable.
pub fn lock<T>(mutex: &Mutex<T>) -> MutexGuard<'_, T> {
    mutex.lock().unwrap_or_else(PoisonError::into_inner)
}

/// Object handles given to Kotlin: each constructor or clone result is one handle to a shared
/// `Arc`, and freeing a handle drops that one reference.
pub struct Handles<T>(Mutex<BTreeMap<u64, Arc<T>>>);

static NEXT_HANDLE: AtomicU64 = AtomicU64::new(1);

impl<T> Handles<T> {
    pub const fn new() -> Self {
        Self(Mutex::new(BTreeMap::new()))
    }

    pub fn insert(&self, value: Arc<T>) -> u64 {
        let handle = NEXT_HANDLE.fetch_add(1, Ordering::Relaxed);
        lock(&self.0).insert(handle, value);
        handle
    }

    pub fn get(&self, handle: u64) -> CallResult<Arc<T>> {
        let found = lock(&self.0).get(&handle).cloned();
        found.ok_or_else(|| CallError::Unexpected(format!("unknown handle {handle}")))
    }

    pub fn clone_handle(&self, handle: u64) -> CallResult<u64> {
        Ok(self.insert(self.get(handle)?))
    }

    pub fn remove(&self, handle: u64) -> CallResult<()> {
        let removed = lock(&self.0).remove(&handle);
        // Dropped here, after the lock: the last reference may free Kotlin callback handles.
        removed.map(drop).ok_or_else(|| CallError::Unexpected(format!("unknown handle {handle}")))
    }
}

/// 32-bit FNV-1a (offset 0x811c9dc5, prime 0x01000193).
pub const fn fnv1a32(bytes: &[u8]) -> u32 {
    let mut hash = 0x811c_9dc5u32;
    let mut i = 0;
    while i < bytes.len() {
        hash = (hash ^ bytes[i] as u32).wrapping_mul(0x0100_0193);
        i += 1;
    }
    hash
}

/// 64-bit FNV-1a, for the ids and tokens the stand-in derives from what it was sent.
pub fn fnv1a64(bytes: &[u8]) -> u64 {
    bytes.iter().fold(0xcbf2_9ce4_8422_2325, |hash, &b| (hash ^ b as u64).wrapping_mul(0x0100_0000_01b3))
}

// ---- wire format ----

pub trait Wire: Sized {
    fn write(&self, out: &mut Vec<u8>);
    fn read(r: &mut Reader) -> Result<Self, String>;
}

pub struct Reader<'a>(&'a [u8]);

impl<'a> Reader<'a> {
    fn bytes(&mut self, n: usize) -> Result<&'a [u8], String> {
        if n > self.0.len() {
            return Err(format!("buffer too short: {n} bytes wanted, {} left", self.0.len()));
        }
        let (head, rest) = self.0.split_at(n);
        self.0 = rest;
        Ok(head)
    }

    fn len(&mut self) -> Result<usize, String> {
        let len = i32::read(self)?;
        usize::try_from(len).map_err(|_| format!("negative length {len}"))
    }
}

macro_rules! wire_int {
    ($($t:ty),*) => {$(
        impl Wire for $t {
            fn write(&self, out: &mut Vec<u8>) {
                out.extend_from_slice(&self.to_be_bytes());
            }
            fn read(r: &mut Reader) -> Result<Self, String> {
                let bytes = r.bytes(std::mem::size_of::<$t>())?;
                Ok(<$t>::from_be_bytes(bytes.try_into().expect("length checked")))
            }
        }
    )*};
}
wire_int!(u8, i32, u32, i64, u64);

impl Wire for bool {
    fn write(&self, out: &mut Vec<u8>) {
        out.push(*self as u8);
    }
    fn read(r: &mut Reader) -> Result<Self, String> {
        match u8::read(r)? {
            0 => Ok(false),
            1 => Ok(true),
            b => Err(format!("invalid boolean {b}")),
        }
    }
}

impl Wire for String {
    fn write(&self, out: &mut Vec<u8>) {
        (self.len() as i32).write(out);
        out.extend_from_slice(self.as_bytes());
    }
    fn read(r: &mut Reader) -> Result<Self, String> {
        let len = r.len()?;
        String::from_utf8(r.bytes(len)?.to_vec()).map_err(|e| e.to_string())
    }
}

/// Sequences; `Vec<u8>` is also the ByteArray layout (i32 length + bytes).
impl<T: Wire> Wire for Vec<T> {
    fn write(&self, out: &mut Vec<u8>) {
        (self.len() as i32).write(out);
        self.iter().for_each(|item| item.write(out));
    }
    fn read(r: &mut Reader) -> Result<Self, String> {
        let count = r.len()?;
        (0..count).map(|_| T::read(r)).collect()
    }
}

impl<T: Wire> Wire for Option<T> {
    fn write(&self, out: &mut Vec<u8>) {
        match self {
            None => out.push(0),
            Some(value) => {
                out.push(1);
                value.write(out);
            }
        }
    }
    fn read(r: &mut Reader) -> Result<Self, String> {
        match u8::read(r)? {
            0 => Ok(None),
            1 => Ok(Some(T::read(r)?)),
            tag => Err(format!("invalid optional tag {tag}")),
        }
    }
}

pub fn to_bytes<T: Wire>(value: &T) -> Vec<u8> {
    let mut out = Vec::new();
    value.write(&mut out);
    out
}

pub fn from_bytes<T: Wire>(bytes: &[u8]) -> Result<T, String> {
    let mut r = Reader(bytes);
    let value = T::read(&mut r)?;
    match r.0.len() {
        0 => Ok(value),
        left => Err(format!("{left} bytes left over after the value")),
    }
}

/// A serialized argument (record, enum, optional, sequence, ByteArray).
pub fn lift<T: Wire>(buf: RustBuffer) -> Result<T, String> {
    from_bytes(&buf.into_vec())
}

pub fn lower<T: Wire>(value: &T) -> RustBuffer {
    RustBuffer::from_vec(to_bytes(value))
}

/// A top-level String argument: raw UTF-8.
pub fn lift_string(buf: RustBuffer) -> Result<String, String> {
    String::from_utf8(buf.into_vec()).map_err(|e| e.to_string())
}

pub fn lower_string(text: &str) -> RustBuffer {
    RustBuffer::from_vec(text.as_bytes().to_vec())
}

/// A record: fields in declaration order.
macro_rules! record {
    ($name:ident { $($field:ident: $ty:ty),* $(,)? }) => {
        #[derive(Clone, Debug, PartialEq)]
        pub struct $name { $(pub $field: $ty),* }

        impl $crate::ffi::Wire for $name {
            fn write(&self, out: &mut Vec<u8>) {
                $($crate::ffi::Wire::write(&self.$field, out);)*
            }
            fn read(r: &mut $crate::ffi::Reader) -> Result<Self, String> {
                Ok(Self { $($field: <$ty as $crate::ffi::Wire>::read(r)?),* })
            }
        }
    };
}

/// A fieldless enum: i32 ordinal + 1.
macro_rules! plain_enum {
    ($name:ident { $($variant:ident),* $(,)? }) => {
        #[derive(Clone, Copy, Debug, PartialEq, Eq, PartialOrd, Ord)]
        pub enum $name { $($variant),* }

        impl $crate::ffi::Wire for $name {
            fn write(&self, out: &mut Vec<u8>) {
                $crate::ffi::Wire::write(&(*self as i32 + 1), out);
            }
            fn read(r: &mut $crate::ffi::Reader) -> Result<Self, String> {
                const ALL: &[$name] = &[$($name::$variant),*];
                let index = <i32 as $crate::ffi::Wire>::read(r)?;
                let variant = usize::try_from(index).ok().and_then(|i| ALL.get(i.checked_sub(1)?));
                variant.copied().ok_or_else(|| format!("invalid {} {index}", stringify!($name)))
            }
        }
    };
}

/// An enum with data (or an error enum): i32 tag, then that variant's fields.
macro_rules! tagged_enum {
    ($name:ident { $($tag:literal => $variant:ident $({ $($field:ident: $ty:ty),* $(,)? })?),* $(,)? }) => {
        #[derive(Clone, Debug, PartialEq)]
        pub enum $name { $($variant $({ $($field: $ty),* })?),* }

        impl $crate::ffi::Wire for $name {
            fn write(&self, out: &mut Vec<u8>) {
                match self {
                    $(Self::$variant $({ $($field),* })? => {
                        $crate::ffi::Wire::write(&($tag as i32), out);
                        $($($crate::ffi::Wire::write($field, out);)*)?
                    })*
                }
            }
            fn read(r: &mut $crate::ffi::Reader) -> Result<Self, String> {
                match <i32 as $crate::ffi::Wire>::read(r)? {
                    $($tag => Ok(Self::$variant $({ $($field: <$ty as $crate::ffi::Wire>::read(r)?),* })?),)*
                    tag => Err(format!("invalid {} tag {tag}", stringify!($name))),
                }
            }
        }
    };
}

// ---- exports: buffers and the (unused) async scaffolding ----

#[no_mangle]
pub extern "C" fn ffi_vault_mobile_rustbuffer_alloc(size: i64, status: *mut RustCallStatus) -> RustBuffer {
    call(status, || match usize::try_from(size) {
        Ok(size) if size <= i32::MAX as usize => Ok(RustBuffer::from_vec(vec![0; size])),
        _ => unexpected(format!("invalid buffer size {size}")),
    })
}

#[no_mangle]
pub extern "C" fn ffi_vault_mobile_rustbuffer_from_bytes(
    bytes: ForeignBytes,
    status: *mut RustCallStatus,
) -> RustBuffer {
    call(status, || match usize::try_from(bytes.len) {
        Ok(0) => Ok(RustBuffer::from_vec(Vec::new())),
        Ok(len) if !bytes.data.is_null() => {
            Ok(RustBuffer::from_vec(unsafe { std::slice::from_raw_parts(bytes.data, len) }.to_vec()))
        }
        _ => unexpected(format!("invalid foreign bytes (length {})", bytes.len)),
    })
}

#[no_mangle]
pub extern "C" fn ffi_vault_mobile_rustbuffer_free(buf: RustBuffer, status: *mut RustCallStatus) {
    call(status, || {
        drop(buf);
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn ffi_vault_mobile_rustbuffer_reserve(
    buf: RustBuffer,
    additional: i64,
    status: *mut RustCallStatus,
) -> RustBuffer {
    call(status, || {
        let additional = usize::try_from(additional).map_err(|_| format!("invalid reserve {additional}"))?;
        let mut bytes = buf.into_vec();
        bytes.reserve(additional);
        Ok(RustBuffer::from_vec(bytes))
    })
}

/// The library has no async functions: the future functions exist so that JNA can bind them.
macro_rules! rust_futures {
    ($($module:ident $suffix:literal -> $ret:ty;)*) => {$(
        mod $module {
            use super::*;

            #[export_name = concat!("ffi_vault_mobile_rust_future_poll_", $suffix)]
            pub extern "C" fn poll(_handle: u64, _callback: Option<extern "C" fn(u64, i8)>, _data: u64) {}

            #[export_name = concat!("ffi_vault_mobile_rust_future_cancel_", $suffix)]
            pub extern "C" fn cancel(_handle: u64) {}

            #[export_name = concat!("ffi_vault_mobile_rust_future_free_", $suffix)]
            pub extern "C" fn free(_handle: u64) {}

            #[export_name = concat!("ffi_vault_mobile_rust_future_complete_", $suffix)]
            pub extern "C" fn complete(_handle: u64, status: *mut RustCallStatus) -> $ret {
                call(status, || unexpected("no async functions"))
            }
        }
    )*};
}

rust_futures! {
    future_u8 "u8" -> u8;
    future_i8 "i8" -> i8;
    future_u16 "u16" -> u16;
    future_i16 "i16" -> i16;
    future_u32 "u32" -> u32;
    future_i32 "i32" -> i32;
    future_u64 "u64" -> u64;
    future_i64 "i64" -> i64;
    future_f32 "f32" -> f32;
    future_f64 "f64" -> f64;
    future_rust_buffer "rust_buffer" -> RustBuffer;
    future_void "void" -> ();
}
