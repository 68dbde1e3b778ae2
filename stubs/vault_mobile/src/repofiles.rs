//! A repo's files: browsers (a folder, or the recent files), the file records, and creating,
//! renaming and deleting through dialogs.
//!
//! A repo's files are stored under its folder on the remote with encrypted names (crypt.rs);
//! an encrypted path is "/" + the encrypted names joined by "/" ("/" is the repo's root). A file
//! id is "{repoId}:{encryptedPath}". A locked repo shows no files.

use crate::callbacks::Callback;
use crate::crypt::{decrypt_name, encrypt_name, valid_name};
use crate::details::{details_topics, Details};
use crate::display::{category, content_type, extension, now_ms, plain_icon_attrs, size_display};
use crate::fakeremote::{
    free_name, is_within, join, normalize, segments, split, Dir, Node, Remote, RemoteFile, RemoteRepo,
};
use crate::repos::{not_found, repo_changed};
use crate::select::{Key, Selection};
use crate::state::{destructive_dialog, prompt_dialog, State, Topic, Vault};
use crate::types::{
    Dialog, FileType, RepoFile, RepoFilesBrowserInfo, RepoFilesBrowserItem, RepoFilesBrowserOptions,
    RepoFilesBrowserSource, SortDirection, SortField, Status,
};
use std::sync::Arc;

pub fn file_id(repo_id: &str, encrypted_path: &str) -> String {
    format!("{repo_id}:{encrypted_path}")
}

/// The repo id and the encrypted path of a file id.
pub fn parse_file_id(id: &str) -> Option<(&str, &str)> {
    id.split_once(':').filter(|(_, path)| path.starts_with('/'))
}

/// The decrypted path of `encrypted_path`, or why a name in it does not decrypt.
fn decrypt_path(key: u64, encrypted_path: &str) -> Result<String, String> {
    let names = segments(encrypted_path).map(|s| decrypt_name(key, s)).collect::<Result<Vec<_>, _>>()?;
    Ok(normalize(&names.join("/")))
}

/// The name of the last element of an encrypted path, or its encrypted name and the error.
fn decrypted_name(key: u64, encrypted_path: &str) -> (String, Option<String>) {
    let encrypted = segments(encrypted_path).last().unwrap_or_default();
    match decrypt_name(key, encrypted) {
        Ok(name) => (name, None),
        Err(error) => (encrypted.to_string(), Some(error)),
    }
}

/// The record of the file or folder `node` at `encrypted_path` of an unlocked repo.
pub fn repo_file(repo_id: &str, key: u64, encrypted_path: &str, node: &Node) -> RepoFile {
    let (name, name_error) = decrypted_name(key, encrypted_path);
    let is_dir = node.is_dir();
    let ext = if is_dir || name_error.is_some() { None } else { extension(&name) };
    let category = category(ext.as_deref(), is_dir);
    let mut file_icon_attrs = plain_icon_attrs(category);
    file_icon_attrs.is_error = name_error.is_some();
    RepoFile {
        id: file_id(repo_id, encrypted_path),
        repo_id: repo_id.into(),
        encrypted_path: encrypted_path.into(),
        decrypted_path: decrypt_path(key, encrypted_path).ok(),
        name,
        name_error,
        content_type: content_type(ext.as_deref()),
        ext,
        typ: if is_dir { FileType::Dir } else { FileType::File },
        size_display: (!is_dir).then(|| size_display(node.size())),
        modified: node.modified(),
        category,
        file_icon_attrs,
    }
}

/// An unlocked repo's files, for reading.
pub struct Files<'a> {
    pub repo: &'a RemoteRepo,
    pub key: u64,
    pub root: &'a Dir,
}

impl<'a> Files<'a> {
    /// Repo `repo_id`'s files; Err when it is missing or locked.
    pub fn of(remote: &'a Remote, repo_id: &str) -> Result<Self, String> {
        let (repo, root) = remote.repo_root(repo_id).ok_or("Repo not found")?;
        Ok(Self { repo, key: repo.key.ok_or("The repo is locked")?, root })
    }

    pub fn dir(&self, encrypted_path: &str) -> Option<&'a Dir> {
        self.root.dir(&self.repo.remote_path(encrypted_path))
    }

    pub fn node(&self, encrypted_path: &str) -> Option<&'a Node> {
        self.root.node(&self.repo.remote_path(encrypted_path))
    }

    pub fn file(&self, encrypted_path: &str) -> Option<RepoFile> {
        Some(repo_file(&self.repo.id, self.key, encrypted_path, self.node(encrypted_path)?))
    }
}

/// An unlocked repo's files, for writing.
pub struct FilesMut<'a> {
    base: String,
    pub key: u64,
    root: &'a mut Dir,
}

impl<'a> FilesMut<'a> {
    /// Repo `repo_id`'s files; Err when it is missing or locked.
    pub fn of(remote: &'a mut Remote, repo_id: &str) -> Result<Self, String> {
        let (repo, root) = remote.repo_root_mut(repo_id).ok_or("Repo not found")?;
        Ok(Self { base: repo.path.clone(), key: repo.key.ok_or("The repo is locked")?, root })
    }

    pub fn dir(&mut self, encrypted_path: &str) -> Result<&mut Dir, String> {
        self.root.dir_mut(&join(&self.base, encrypted_path)).ok_or_else(|| "Folder not found".into())
    }

    /// The folder at `encrypted_path`, made with its missing parents.
    pub fn make_dirs(&mut self, encrypted_path: &str) -> Result<&mut Dir, String> {
        self.root.make_dirs(&join(&self.base, encrypted_path))
    }

    pub fn node(&self, encrypted_path: &str) -> Result<&Node, String> {
        self.root.node(&join(&self.base, encrypted_path)).ok_or_else(|| "File not found".into())
    }

    pub fn take(&mut self, encrypted_path: &str) -> Result<Node, String> {
        let path = join(&self.base, encrypted_path);
        let taken = (path != self.base).then(|| self.root.take(&path)).flatten();
        taken.ok_or_else(|| "File not found".into())
    }

    /// Puts `node` into folder `parent` as `name` (renamed " (1)"-style when `rename` and the
    /// name is taken); its encrypted path.
    pub fn put(&mut self, parent: &str, name: &str, node: Node, rename: bool) -> Result<String, String> {
        let key = self.key;
        let dir = self.dir(parent)?;
        let taken = |n: &str| dir.entries.contains_key(&encrypt_name(key, n));
        let name = if rename { free_name(name, taken) } else { name.to_string() };
        let encrypted = encrypt_name(key, &name);
        if dir.entries.contains_key(&encrypted) {
            return Err(format!("\"{name}\" exists already"));
        }
        dir.entries.insert(encrypted.clone(), node);
        Ok(join(parent, &encrypted))
    }
}

pub struct RepoBrowser {
    pub repo_id: String,
    /// The folder; None for the recent files.
    pub path: Option<String>,
    options: RepoFilesBrowserOptions,
    loaded: bool,
    pub selection: Selection,
}

type Item = (RepoFile, i64);

/// Browser `id`'s info, computed from the remote.
pub fn browser_info(state: &State, remote: &Remote, id: u32) -> Option<RepoFilesBrowserInfo> {
    let browser = state.repo_browsers.get(&id)?;
    let repo = remote.repo(&browser.repo_id);
    let is_locked = repo.is_some_and(|r| r.key.is_none());
    let root_title = || repo.map(|r| r.name.clone());
    let (title, found): (Option<String>, Result<Vec<Item>, String>) =
        match (Files::of(remote, &browser.repo_id), &browser.path) {
            (Err(_), None) if is_locked => (Some("Recent".into()), Ok(Vec::new())),
            (Err(_), Some(path)) if is_locked => (if path == "/" { root_title() } else { None }, Ok(Vec::new())),
            (Err(error), _) => (None, Err(error)),
            (Ok(files), None) => {
                let all = files.dir("/").map(|dir| dir.files("/")).unwrap_or_default();
                let items = all
                    .into_iter()
                    .map(|(path, node)| (repo_file(&files.repo.id, files.key, &path, node), node.size()));
                (Some("Recent".into()), Ok(items.collect()))
            }
            (Ok(files), Some(path)) => {
                let title = if path == "/" { root_title() } else { Some(decrypted_name(files.key, path).0) };
                let items = files.dir(path).map(|dir| {
                    let item = |(name, node): (&String, &Node)| {
                        (repo_file(&files.repo.id, files.key, &join(path, name), node), node.size())
                    };
                    dir.entries.iter().map(item).collect()
                });
                (title, items.ok_or_else(|| "Folder not found".into()))
            }
        };
    let (status, error, items) = match (browser.loaded, found) {
        (false, _) => (Status::Loading { loaded: false }, None, Vec::new()),
        (true, Ok(items)) => (Status::Loaded, None, items),
        (true, Err(error)) => (Status::Err { error: error.clone(), loaded: false }, Some(error), Vec::new()),
    };
    let key = |(file, size): &Item| Key {
        id: file.id.clone(),
        name: file.name.clone(),
        is_dir: file.typ == FileType::Dir,
        size: *size,
        modified: file.modified,
    };
    let listing = browser.selection.list(items, key, false);
    Some(RepoFilesBrowserInfo {
        repo_id: Some(browser.repo_id.clone()),
        encrypted_path: browser.path.clone(),
        selection_summary: listing.summary,
        sort: browser.selection.sort.clone(),
        status,
        error,
        title,
        total_count: listing.total_count,
        total_size_display: listing.total_size_display,
        selected_count: listing.selected_count,
        selected_size_display: listing.selected_size_display,
        items: listing
            .items
            .into_iter()
            .map(|((file, _), is_selected)| RepoFilesBrowserItem { file, is_selected })
            .collect(),
        repo_status: if repo.is_some() { Status::Loaded } else { not_found("Repo") },
        is_locked,
    })
}

/// File `id`'s record (None when missing, or its repo is locked).
pub fn file_data(state: &State, id: &str) -> Option<RepoFile> {
    let (repo_id, path) = parse_file_id(id)?;
    Files::of(&state.remote(), repo_id).ok()?.file(path)
}

/// The topics of the repo files of `repo_id` (for `repo_changed`).
pub fn repo_files_topics(state: &State, repo_id: &str) -> Vec<Topic> {
    let prefix = file_id(repo_id, "");
    let mut topics = state.watched(|topic| matches!(topic, Topic::RepoFile(id) if id.starts_with(&prefix)));
    let browsers = state.repo_browsers.iter().filter(|(_, b)| b.repo_id == repo_id);
    topics.extend(browsers.map(|(&id, _)| Topic::RepoFilesBrowser(id)));
    let details = state.details.iter().filter(|(_, d)| d.repo_id == repo_id);
    topics.extend(details.flat_map(|(&id, _)| details_topics(id)));
    if state.move_session.as_ref().is_some_and(|m| m.repo_id == repo_id) {
        topics.push(Topic::MoveInfo);
    }
    topics
}

/// After `old` became `new` in repo `repo_id`, the sessions showing a path at or below it
/// follow it.
pub fn follow_path(state: &mut State, repo_id: &str, old: &str, new: &str) {
    let follow = |path: &mut String| {
        if is_within(path, old) {
            *path = normalize(&format!("{new}{}", &path[old.len()..]));
        }
    };
    let browsers = state.repo_browsers.values_mut().filter(|b| b.repo_id == repo_id);
    browsers.filter_map(|b| b.path.as_mut()).for_each(follow);
    state.details.values_mut().filter(|d| d.repo_id == repo_id).for_each(|d| follow(&mut d.path));
    if let Some(session) = state.move_session.as_mut().filter(|m| m.repo_id == repo_id) {
        session.sources.iter_mut().chain([&mut session.dest]).for_each(follow);
    }
}

/// The stem of a file name (the part to select in a rename prompt).
fn stem(name: &str, is_dir: bool) -> String {
    match name.rsplit_once('.') {
        Some((stem, _)) if !is_dir && !stem.is_empty() => stem.into(),
        _ => name.into(),
    }
}

impl Vault {
    /// Runs `op` on unlocked repo `repo_id`'s files; when it succeeds, tells the repo's watchers.
    pub fn write_files<R>(
        &self,
        repo_id: &str,
        op: impl FnOnce(&mut FilesMut, &mut State) -> Result<R, String>,
    ) -> Result<R, String> {
        self.update(|state, remote, changed| {
            let result = op(&mut FilesMut::of(remote, repo_id)?, state)?;
            repo_changed(state, repo_id, changed);
            Ok(result)
        })
    }

    /// Reads unlocked repo `repo_id`'s files.
    pub fn read_files<R>(&self, repo_id: &str, op: impl FnOnce(&Files) -> Result<R, String>) -> Result<R, String> {
        self.update(|_, remote, _| op(&Files::of(remote, repo_id)?))
    }

    pub fn repo_browser_create(&self, source: RepoFilesBrowserSource, options: RepoFilesBrowserOptions) -> u32 {
        let (repo_id, path, selection) = match source {
            RepoFilesBrowserSource::Storage { repo_id, encrypted_path } => {
                (repo_id, Some(normalize(&encrypted_path)), Selection::new(SortField::Name, SortDirection::Asc))
            }
            RepoFilesBrowserSource::Recent { repo_id } => {
                (repo_id, None, Selection::new(SortField::Modified, SortDirection::Desc))
            }
        };
        self.change(|state, _| {
            let id = state.fresh_id();
            state.repo_browsers.insert(id, RepoBrowser { repo_id, path, options, loaded: false, selection });
            id
        })
    }

    /// Loads browser `id`: its items show; the item named `selectName` gets selected.
    pub fn repo_browser_load(&self, id: u32) {
        self.update(|state, remote, changed| {
            let browser = state.repo_browsers.get_mut(&id)?;
            browser.loaded = true;
            changed.push(Topic::RepoFilesBrowser(id));
            let name = browser.options.select_name.clone()?;
            let items = browser_info(state, remote, id)?.items;
            let order: Vec<String> = items.iter().map(|item| item.file.id.clone()).collect();
            let found = items.into_iter().filter(|item| item.file.name == name).map(|item| item.file.id).collect();
            state.repo_browsers.get_mut(&id)?.selection.set(&order, found);
            Some(())
        });
    }

    pub fn repo_browser_destroy(&self, id: u32) {
        self.change(|state, changed| {
            if state.repo_browsers.remove(&id).is_some() {
                changed.push(Topic::RepoFilesBrowser(id));
            }
        })
    }

    /// The repo and the folder of browser `id` (the repo's root for the recent files), and the
    /// encrypted paths of its selected items.
    pub fn repo_browser_target(&self, id: u32) -> Option<(String, String, Vec<String>)> {
        self.update(|state, remote, _| {
            let info = browser_info(state, remote, id)?;
            let selected = info.items.into_iter().filter(|i| i.is_selected).map(|i| i.file.encrypted_path).collect();
            Some((info.repo_id?, info.encrypted_path.unwrap_or_else(|| "/".into()), selected))
        })
    }

    /// Asks for a name (a prompt whose input must be a valid name not taken in folder `parent`
    /// of unlocked repo `repo_id`, `own` aside); on confirm `on_name` gets the trimmed name.
    fn prompt_name(
        &self,
        repo_id: &str,
        parent: &str,
        own: Option<String>,
        dialog: Dialog,
        on_name: impl FnOnce(&Arc<Vault>, String) + Send + 'static,
    ) {
        let remote = self.change(|state, _| state.remote.clone());
        let (repo_id, parent) = (repo_id.to_string(), parent.to_string());
        let free = move |name: &str| {
            let remote = crate::ffi::lock(&remote);
            let Ok(files) = Files::of(&remote, &repo_id) else { return false };
            let encrypted = encrypt_name(files.key, name.trim());
            let taken = |dir: &Dir| dir.entries.contains_key(&encrypted) && own.as_ref() != Some(&encrypted);
            valid_name(name.trim()) && files.dir(&parent).is_some_and(|dir| !taken(dir))
        };
        self.open_dialog(dialog, free, move |vault, name| on_name(vault, name.trim().to_string()), |_| ());
    }

    /// Makes `node` named by a prompt in folder `parent`, then calls `cb(encryptedPath)`.
    fn create_in(&self, repo_id: String, parent: String, dialog: Dialog, node: Node, cb: Callback) {
        let folder = parent.clone();
        self.prompt_name(&repo_id.clone(), &parent, None, dialog, move |vault, name| {
            match vault.write_files(&repo_id, |files, _| files.put(&folder, &name, node, false)) {
                Ok(path) => cb.call_string(&path),
                Err(error) => vault.show_notification(format!("\"{name}\" was not created: {error}")),
            }
        });
    }

    /// The folder of browser `id` when it shows one of an unlocked repo.
    fn browser_folder(&self, id: u32) -> Result<(String, String), String> {
        let (repo_id, path) = self.change(|state, _| {
            let browser = state.repo_browsers.get(&id).ok_or("The folder is not open")?;
            Ok::<_, String>((browser.repo_id.clone(), browser.path.clone().ok_or("Recent files have no folder")?))
        })?;
        self.read_files(&repo_id, |files| files.dir(&path).map(|_| ()).ok_or_else(|| "Folder not found".into()))?;
        Ok((repo_id, path))
    }

    /// "New folder" prompt in browser `id`'s folder; `cb.onCreated(encryptedPath)`.
    pub fn repo_browser_create_dir(&self, id: u32, cb: Callback) {
        match self.browser_folder(id) {
            Ok((repo_id, path)) => {
                let dialog = prompt_dialog("New folder", "", None, "Folder name", "Create");
                self.create_in(repo_id, path, dialog, Node::dir(), cb)
            }
            Err(error) => self.show_notification(format!("A folder can't be created here: {error}")),
        }
    }

    /// "New file" prompt preset with `name` in browser `id`'s folder; makes an empty file and
    /// calls `cb.onCreated(encryptedPath)`.
    pub fn repo_browser_create_file(&self, id: u32, name: &str, cb: Callback) {
        match self.browser_folder(id) {
            Ok((repo_id, path)) => {
                let dialog = prompt_dialog("New file", name, Some(stem(name, false)), "File name", "Create");
                let file = Node::File(RemoteFile { data: Vec::new(), modified: now_ms() });
                self.create_in(repo_id, path, dialog, file, cb)
            }
            Err(error) => self.show_notification(format!("A file can't be created here: {error}")),
        }
    }

    /// "Rename" prompt preset with the current name; renames on confirm.
    pub fn repo_files_rename(&self, repo_id: &str, path: &str) {
        let found = self.read_files(repo_id, |files| {
            let file = files.file(path).ok_or("File not found")?;
            let name = if file.name_error.is_none() { file.name } else { String::new() };
            Ok((name, file.typ == FileType::Dir))
        });
        let (Some((parent, encrypted)), Ok((name, is_dir))) = (split(path), found) else {
            return self.show_notification("This file can't be renamed".into());
        };
        let dialog = prompt_dialog("Rename", &name, Some(stem(&name, is_dir)), "Name", "Rename");
        let (repo_id, path) = (repo_id.to_string(), path.to_string());
        self.prompt_name(&repo_id.clone(), &parent.clone(), Some(encrypted), dialog, move |vault, new_name| {
            if new_name == name {
                return;
            }
            let renamed = vault.write_files(&repo_id, |files, state| {
                let encrypted = encrypt_name(files.key, &new_name);
                if files.dir(&parent)?.entries.contains_key(&encrypted) {
                    return Err(format!("\"{new_name}\" exists already"));
                }
                let node = files.take(&path)?;
                let new_path = files.put(&parent, &new_name, node, false)?;
                follow_path(state, &repo_id, &path, &new_path);
                Ok(())
            });
            if let Err(error) = renamed {
                vault.show_notification(format!("\"{name}\" was not renamed: {error}"));
            }
        });
    }

    /// A "Delete …?" confirmation; deletes the files at `paths` on confirm.
    pub fn repo_files_delete(&self, repo_id: &str, paths: Vec<String>) {
        let names = self.read_files(repo_id, |files| {
            Ok(paths.iter().filter_map(|p| files.file(p)).map(|f| (f.name, f.typ == FileType::Dir)).collect::<Vec<_>>())
        });
        let (title, message) = match names.as_deref() {
            Ok([(name, is_dir)]) => {
                let what = if *is_dir { "folder" } else { "file" };
                (format!("Delete {what}?"), format!("\"{name}\" will be deleted."))
            }
            Ok(names) if !names.is_empty() => {
                (format!("Delete {} items?", names.len()), "The selected files and folders will be deleted.".into())
            }
            _ => return self.show_notification("Nothing to delete".into()),
        };
        let repo_id = repo_id.to_string();
        let dialog = destructive_dialog(title, message, "Delete");
        self.open_dialog(dialog, |_| true, move |vault, _| vault.delete_now(&repo_id, &paths), |_| ());
    }

    /// Deletes the files at `paths` (the missing ones are skipped).
    pub fn delete_now(&self, repo_id: &str, paths: &[String]) {
        let deleted = self.write_files(repo_id, |files, state| {
            let taken: Vec<&String> = paths.iter().filter(|path| files.take(path).is_ok()).collect();
            let gone = |d: &Details| d.repo_id == repo_id && taken.iter().any(|p| is_within(&d.path, p));
            state.details.values_mut().filter(|d| gone(d)).for_each(|d| d.should_destroy = true);
            Ok(())
        });
        if let Err(error) = deleted {
            self.show_notification(format!("Not deleted: {error}"));
        }
    }

    /// Asks to delete browser `id`'s selected files.
    pub fn repo_browser_delete_selected(&self, id: u32) {
        if let Some((repo_id, _, selected)) = self.repo_browser_target(id) {
            self.repo_files_delete(&repo_id, selected)
        }
    }

    pub fn repo_files_encrypt_name(&self, repo_id: &str, name: &str) -> Option<String> {
        self.read_files(repo_id, |files| Ok(encrypt_name(files.key, name))).ok()
    }
}
