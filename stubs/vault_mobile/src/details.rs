//! File details: a repo file's info, its content (loaded, edited, saved, autosaved) and deleting
//! it.
//!
//! Content loads at creation when the file matches `loadContent` (its category or extension),
//! else on `loadContent` or `edit`. It is dirty while it differs from the last loaded or saved
//! bytes; `save` writes it (modified = now); with `autosaveIntervalMs` > 0 a timer saves a
//! dirty edit at that interval. `editCancel` goes back to the saved bytes and stops editing.

use crate::fakeremote::{chain, split, Node};
use crate::repofiles::Files;
use crate::repos::not_found;
use crate::state::{State, Topic, Vault};
use crate::types::{FileType, RepoFilesDetailsInfo, RepoFilesDetailsOptions, Status};
use std::sync::Arc;
use std::time::Duration;

pub struct Details {
    pub repo_id: String,
    pub path: String,
    /// The bytes shown and edited, and the bytes last loaded or saved.
    content: Option<Vec<u8>>,
    saved: Option<Vec<u8>>,
    content_status: Status,
    save_status: Status,
    is_editing: bool,
    pub should_destroy: bool,
    pub transfer_id: Option<u32>,
}

impl Details {
    fn is_dirty(&self) -> bool {
        self.content.is_some() && self.content != self.saved
    }
}

fn err(error: impl Into<String>) -> Status {
    Status::Err { error: error.into(), loaded: false }
}

pub fn details_info(state: &State, id: u32) -> Option<RepoFilesDetailsInfo> {
    let d = state.details.get(&id)?;
    let remote = state.remote();
    let repo = remote.repo_root(&d.repo_id);
    let exists = repo.is_some_and(|(repo, root)| root.node(&repo.remote_path(&d.path)).is_some());
    let is_locked = repo.is_some_and(|(repo, _)| repo.key.is_none());
    let file = Files::of(&remote, &d.repo_id).ok().and_then(|files| files.file(&d.path));
    let parent = split(&d.path).map(|(parent, _)| parent);
    let status = match (repo, exists) {
        (None, _) => not_found("Repo"),
        (_, true) => Status::Loaded,
        (_, false) => not_found("File"),
    };
    let is_file = file.as_ref().is_some_and(|f| f.typ == FileType::File);
    Some(RepoFilesDetailsInfo {
        repo_id: Some(d.repo_id.clone()),
        encrypted_parent_path_chain: parent.as_deref().map(chain).unwrap_or_default(),
        encrypted_parent_path: parent,
        encrypted_path: Some(d.path.clone()),
        error: match &status {
            Status::Err { error, .. } => Some(error.clone()),
            _ => None,
        },
        status,
        file_name: file.as_ref().map(|f| f.name.clone()),
        file_ext: file.as_ref().and_then(|f| f.ext.clone()),
        file_category: file.as_ref().map(|f| f.category),
        file_modified: file.as_ref().and_then(|f| f.modified),
        file_exists: exists,
        content_status: d.content_status.clone(),
        transfer_id: d.transfer_id,
        save_status: d.save_status.clone(),
        is_editing: d.is_editing,
        is_dirty: d.is_dirty(),
        should_destroy: d.should_destroy,
        can_save: d.is_editing && d.is_dirty(),
        can_download: is_file,
        can_copy: is_file,
        can_move: is_file,
        can_delete: is_file,
        repo_status: if repo.is_some() { Status::Loaded } else { not_found("Repo") },
        is_locked,
    })
}

pub fn details_topics(id: u32) -> [Topic; 2] {
    [Topic::DetailsInfo(id), Topic::DetailsFile(id)]
}

/// Loads details `id`'s content from the file.
fn load(state: &mut State, id: u32) -> Option<()> {
    let (repo_id, path) = state.details.get(&id).map(|d| (d.repo_id.clone(), d.path.clone()))?;
    let bytes = match Files::of(&state.remote(), &repo_id) {
        Ok(files) => match files.node(&path) {
            Some(Node::File(file)) => Ok(file.data.clone()),
            Some(Node::Dir(_)) => Err("A folder has no content".to_string()),
            None => Err("File not found".into()),
        },
        Err(error) => Err(error),
    };
    let d = state.details.get_mut(&id)?;
    match bytes {
        Ok(bytes) => {
            d.content = Some(bytes.clone());
            d.saved = Some(bytes);
            d.content_status = Status::Loaded;
        }
        Err(error) => d.content_status = err(error),
    }
    Some(())
}

impl Vault {
    /// Runs `op` on details `id`; its info, file and content topics are told.
    fn details_update<R: Default>(&self, id: u32, op: impl FnOnce(&mut State) -> R) -> R {
        self.change(|state, changed| {
            if !state.details.contains_key(&id) {
                return R::default();
            }
            changed.extend(details_topics(id));
            changed.push(Topic::DetailsContent(id));
            op(state)
        })
    }

    pub fn details_create(
        self: &Arc<Self>,
        repo_id: String,
        path: String,
        is_editing: bool,
        options: RepoFilesDetailsOptions,
    ) -> u32 {
        let interval = options.autosave_interval_ms;
        let id = self.change(|state, _| {
            let id = state.fresh_id();
            let file = Files::of(&state.remote(), &repo_id).ok().and_then(|files| files.file(&path));
            let filter = &options.load_content;
            let wanted = file.is_some_and(|f| {
                filter.categories.contains(&f.category) || f.ext.is_some_and(|ext| filter.exts.contains(&ext))
            });
            let details = Details {
                repo_id,
                path,
                content: None,
                saved: None,
                content_status: Status::Initial,
                save_status: Status::Initial,
                is_editing,
                should_destroy: false,
                transfer_id: None,
            };
            state.details.insert(id, details);
            if wanted || is_editing {
                load(state, id);
            }
            id
        });
        if interval > 0 {
            let vault = Arc::downgrade(self);
            let autosave = move || loop {
                std::thread::sleep(Duration::from_millis(interval.into()));
                let Some(vault) = vault.upgrade() else { break };
                let due = vault.change(|state, _| state.details.get(&id).map(|d| d.is_editing && d.is_dirty()));
                match due {
                    None => break,
                    Some(true) => vault.details_save(id),
                    Some(false) => {}
                }
            };
            let _ = std::thread::Builder::new().name("vault-autosave".into()).spawn(autosave);
        }
        id
    }

    pub fn details_load_content(&self, id: u32) {
        self.details_update(id, |state| load(state, id));
    }

    pub fn details_edit(&self, id: u32) {
        self.details_update(id, |state| {
            let d = state.details.get_mut(&id)?;
            d.is_editing = true;
            if d.content.is_none() {
                load(state, id);
            }
            Some(())
        });
    }

    pub fn details_set_content(&self, id: u32, content: Vec<u8>) {
        self.details_update(id, |state| state.details.get_mut(&id).map(|d| d.content = Some(content)));
    }

    pub fn details_edit_cancel(&self, id: u32) {
        self.details_update(id, |state| {
            let d = state.details.get_mut(&id)?;
            d.content = d.saved.clone();
            d.is_editing = false;
            Some(())
        });
    }

    /// Writes the content to the file (modified = now); `saveStatus` Loaded, or Err with why.
    pub fn details_save(&self, id: u32) {
        let Some((repo_id, path, content)) = self.change(|state, _| {
            let d = state.details.get(&id)?;
            Some((d.repo_id.clone(), d.path.clone(), d.content.clone()?))
        }) else {
            return;
        };
        let saved = self.write_files(&repo_id, |files, state| {
            let Some((parent, name)) = split(&path) else { return Err("File not found".to_string()) };
            match files.dir(&parent)?.entries.get_mut(&name) {
                Some(Node::File(file)) => {
                    file.data = content.clone();
                    file.modified = crate::display::now_ms();
                }
                _ => return Err("File not found".into()),
            }
            if let Some(d) = state.details.get_mut(&id) {
                d.saved = Some(content);
                d.save_status = Status::Loaded;
            }
            Ok(())
        });
        if let Err(error) = saved {
            self.details_update(id, |state| state.details.get_mut(&id).map(|d| d.save_status = err(error)));
        }
    }

    /// A "Delete file?" confirmation; on confirm the file is deleted and `shouldDestroy` set.
    pub fn details_delete(&self, id: u32) {
        let Some((repo_id, path)) =
            self.change(|state, _| state.details.get(&id).map(|d| (d.repo_id.clone(), d.path.clone())))
        else {
            return;
        };
        self.repo_files_delete(&repo_id, vec![path]);
    }

    pub fn details_destroy(&self, id: u32) {
        self.change(|state, changed| {
            if state.details.remove(&id).is_some() {
                changed.extend(details_topics(id));
                changed.push(Topic::DetailsContent(id));
            }
        })
    }
}

pub fn content(state: &State, id: u32) -> Option<Vec<u8>> {
    state.details.get(&id)?.content.clone()
}
