//! The stand-in's "encryption": simple reversible functions, not real cryptography.
//!
//! - A repo's key is a hash of its salt and password; the stored password hash another one.
//! - A stored (encrypted) name is the lowercase hex of the name's UTF-8 bytes XOR a key stream
//!   (64-bit FNV-1a of the key and a block counter); decryption reverses it and fails on
//!   anything that is not such a text.
//! - An "obscured" rclone password is the hex of its bytes XOR a fixed key.
//! - An rclone config is one INI section of `type = crypt`.

use crate::display::now_ms;
use crate::ffi::fnv1a64;
use std::sync::atomic::{AtomicU64, Ordering};

const OBSCURE_KEY: &[u8] = b"vault-stand-in-obscure";

pub fn password_hash(salt: &str, password: &str) -> String {
    format!("{:016x}", fnv1a64(format!("hash\0{salt}\0{password}").as_bytes()))
}

pub fn derive_key(salt: &str, password: &str) -> u64 {
    fnv1a64(format!("key\0{salt}\0{password}").as_bytes())
}

/// A fresh salt: 32 hex digits that depend on the clock and a counter.
pub fn fresh_salt() -> String {
    format!("{:016x}{:016x}", fresh_u64("salt-a"), fresh_u64("salt-b"))
}

/// A fresh 64-bit value, for ids and salts.
pub fn fresh_u64(purpose: &str) -> u64 {
    static COUNTER: AtomicU64 = AtomicU64::new(0);
    let n = COUNTER.fetch_add(1, Ordering::Relaxed);
    fnv1a64(format!("{purpose}:{}:{n}:{:p}", now_ms(), &COUNTER).as_bytes())
}

fn key_stream(key: u64) -> impl Iterator<Item = u8> {
    (0u64..).flat_map(move |block| {
        let mut seed = key.to_be_bytes().to_vec();
        seed.extend_from_slice(&block.to_be_bytes());
        fnv1a64(&seed).to_be_bytes()
    })
}

fn to_hex(bytes: impl IntoIterator<Item = u8>) -> String {
    bytes.into_iter().map(|b| format!("{b:02x}")).collect()
}

fn from_hex(text: &str) -> Option<Vec<u8>> {
    let valid = text.len().is_multiple_of(2) && text.bytes().all(|b| b.is_ascii_digit() || (b'a'..=b'f').contains(&b));
    valid.then(|| (0..text.len()).step_by(2).map(|i| u8::from_str_radix(&text[i..i + 2], 16).expect("hex")).collect())
}

pub fn encrypt_name(key: u64, name: &str) -> String {
    to_hex(name.bytes().zip(key_stream(key)).map(|(b, k)| b ^ k))
}

/// The name that `encrypt_name(key, …)` stored as `encrypted`.
pub fn decrypt_name(key: u64, encrypted: &str) -> Result<String, String> {
    let bytes = from_hex(encrypted).filter(|b| !b.is_empty()).ok_or("not an encrypted name")?;
    let name = String::from_utf8(bytes.iter().zip(key_stream(key)).map(|(b, k)| b ^ k).collect())
        .map_err(|_| "the name does not decrypt to text")?;
    match valid_name(&name) {
        true => Ok(name),
        false => Err("the name decrypts to an invalid name".into()),
    }
}

/// A file or folder name: not blank, no "/", no control characters, not "." or "..".
pub fn valid_name(name: &str) -> bool {
    !name.trim().is_empty() && !name.contains('/') && !name.chars().any(char::is_control) && name != "." && name != ".."
}

pub fn obscure(text: &str) -> String {
    to_hex(text.bytes().zip(OBSCURE_KEY.iter().cycle()).map(|(b, k)| b ^ k))
}

pub fn reveal(obscured: &str) -> Option<String> {
    let bytes = from_hex(obscured)?;
    String::from_utf8(bytes.iter().zip(OBSCURE_KEY.iter().cycle()).map(|(b, k)| b ^ k).collect()).ok()
}

pub fn rclone_config(name: &str, mount_id: &str, path: &str, password: &str, salt: &str) -> String {
    format!(
        "[{name}]\ntype = crypt\nremote = {mount_id}:{path}\npassword = {}\npassword2 = {}\n\
         filename_encryption = standard\ndirectory_name_encryption = true\n",
        obscure(password),
        obscure(salt)
    )
}

/// What an rclone crypt config gives: the mount id, the path, the password and the salt.
pub struct RcloneConfig {
    pub mount_id: String,
    pub path: String,
    pub password: String,
    pub salt: Option<String>,
}

/// Reads the first `type = crypt` section of an rclone config.
pub fn parse_rclone_config(text: &str) -> Result<RcloneConfig, String> {
    let mut sections: Vec<Vec<(String, String)>> = Vec::new();
    for line in text.lines().map(str::trim).filter(|l| !l.is_empty() && !l.starts_with(['#', ';'])) {
        if line.starts_with('[') && line.ends_with(']') {
            sections.push(Vec::new());
        } else if let (Some(section), Some((key, value))) = (sections.last_mut(), line.split_once('=')) {
            section.push((key.trim().to_lowercase(), value.trim().to_string()));
        } else {
            return Err(format!("not an rclone config: unexpected line \"{line}\""));
        }
    }
    let get = |section: &[(String, String)], key: &str| {
        section.iter().find(|(k, _)| k == key).map(|(_, v)| v.clone()).filter(|v| !v.is_empty())
    };
    let section = sections
        .iter()
        .find(|s| get(s, "type").as_deref() == Some("crypt"))
        .ok_or("not an rclone crypt config: no section with \"type = crypt\"")?;
    let remote = get(section, "remote").ok_or("the config has no remote")?;
    let (mount_id, path) = remote.split_once(':').ok_or("the config's remote is not \"place:path\"")?;
    let password = get(section, "password").ok_or("the config has no password")?;
    let password = reveal(&password).ok_or("the config's password can't be read")?;
    let salt = match get(section, "password2") {
        Some(salt) => Some(reveal(&salt).ok_or("the config's salt (password2) can't be read")?),
        None => None,
    };
    Ok(RcloneConfig { mount_id: mount_id.into(), path: crate::fakeremote::normalize(path), password, salt })
}
