//! Remote files browsers: the places (mounts) of the remote and their folders, where a repo's
//! location is picked.
//!
//! A location is "" (the places), "bookmarks" or "shared" (lists that are empty here) or
//! "{mountId}:{path}" with a path from "/" (a folder). An item's id is the location it opens
//! ("{mountId}:/" for a place). A browser's status is Loading until `load`, then Loaded, or Err
//! for a bad location or a folder that is not there.

use crate::callbacks::Callback;
use crate::crypt::valid_name;
use crate::display::{category, extension, plain_icon_attrs, size_display};
use crate::fakeremote::{join, normalize, segments, Mount, Node, Remote};
use crate::select::{Key, Selection};
use crate::state::{prompt_dialog, State, Topic, Vault};
use crate::types::{
    FileCategory, FileType, MountOrigin, RemoteFilesBrowserInfo, RemoteFilesBrowserItem, RemoteFilesBrowserItemType,
    RemoteFilesBrowserOptions, SortDirection, SortField, Status,
};

pub struct RemoteBrowser {
    location: Result<Location, String>,
    options: RemoteFilesBrowserOptions,
    loaded: bool,
    pub selection: Selection,
}

enum Location {
    Places,
    Bookmarks,
    Shared,
    Folder { mount_id: String, path: String },
}

fn parse_location(location: &str) -> Result<Location, String> {
    match location {
        "" => Ok(Location::Places),
        "bookmarks" => Ok(Location::Bookmarks),
        "shared" => Ok(Location::Shared),
        _ => match location.split_once(':') {
            Some((mount_id, path)) if !mount_id.is_empty() && path.starts_with('/') => {
                Ok(Location::Folder { mount_id: mount_id.into(), path: normalize(path) })
            }
            _ => Err(format!("Invalid location: {location}")),
        },
    }
}

pub fn location_string(mount_id: &str, path: &str) -> String {
    format!("{mount_id}:{}", normalize(path))
}

type Item = (RemoteFilesBrowserItem, i64);

fn item(id: String, mount_id: Option<&str>, path: Option<String>, name: &str, typ: RemoteFilesBrowserItemType) -> Item {
    let item = RemoteFilesBrowserItem {
        id,
        mount_id: mount_id.map(Into::into),
        path,
        name: name.into(),
        typ,
        size_display: None,
        modified: None,
        is_selected: false,
    };
    (item, 0)
}

fn place(mount: &Mount) -> Item {
    let typ = RemoteFilesBrowserItemType::Place { origin: mount.origin };
    item(location_string(&mount.id, "/"), Some(&mount.id), Some("/".into()), &mount.name, typ)
}

/// A folder's entry; a repo's folder has the repo icon.
fn entry(remote: &Remote, mount_id: &str, path: String, name: &str, node: &Node) -> Item {
    let (typ, category) = match node {
        Node::Dir(_) => (FileType::Dir, FileCategory::Folder),
        Node::File(_) => (FileType::File, category(extension(name).as_deref(), false)),
    };
    let mut file_icon_attrs = plain_icon_attrs(category);
    file_icon_attrs.is_vault_repo = remote.repo_at(mount_id, &path).is_some();
    let typ = RemoteFilesBrowserItemType::File { typ, file_icon_attrs };
    let (mut item, _) = item(location_string(mount_id, &path), Some(mount_id), Some(path), name, typ);
    if let Node::File(file) = node {
        item.size_display = Some(size_display(file.data.len() as i64));
        item.modified = Some(file.modified);
    }
    (item, node.size())
}

/// Browser `id`'s info, computed from the remote.
pub fn info(state: &State, remote: &Remote, id: u32) -> Option<RemoteFilesBrowserInfo> {
    let browser = state.remote_browsers.get(&id)?;
    let list = |title: &str, items: Vec<Item>| (None, None, Some(title.to_string()), Ok(items));
    let (mount_id, path, title, found) = match &browser.location {
        Err(e) => (None, None, None, Err(e.clone())),
        Ok(Location::Places) => {
            let only_hosted = browser.options.only_hosted_devices;
            let shown = |m: &&Mount| !only_hosted || matches!(m.origin, MountOrigin::Hosted | MountOrigin::Desktop);
            let mut items: Vec<Item> = remote.mounts.iter().filter(shown).map(place).collect();
            if !only_hosted {
                items.push(item("bookmarks".into(), None, None, "Bookmarks", RemoteFilesBrowserItemType::Bookmarks));
                items.push(item("shared".into(), None, None, "Shared", RemoteFilesBrowserItemType::Shared));
            }
            list("Places", items)
        }
        Ok(Location::Bookmarks) => list("Bookmarks", Vec::new()),
        Ok(Location::Shared) => list("Shared", Vec::new()),
        Ok(Location::Folder { mount_id, path }) => {
            let mount = remote.mount(mount_id);
            let title = segments(path).last().map(String::from).or_else(|| mount.map(|m| m.name.clone()));
            let items = mount.and_then(|m| m.root.dir(path)).map(|dir| {
                dir.entries.iter().map(|(name, node)| entry(remote, mount_id, join(path, name), name, node)).collect()
            });
            (Some(mount_id.clone()), Some(path.clone()), title, items.ok_or_else(|| "Folder not found".to_string()))
        }
    };
    let (status, error, items) = match (browser.loaded, found) {
        (false, _) => (Status::Loading { loaded: false }, None, Vec::new()),
        (true, Ok(items)) => (Status::Loaded, None, items),
        (true, Err(error)) => (Status::Err { error: error.clone(), loaded: false }, Some(error), Vec::new()),
    };
    let is_folder = matches!(browser.location, Ok(Location::Folder { .. }));
    let key = |(item, size): &Item| Key {
        id: item.id.clone(),
        name: item.name.clone(),
        is_dir: !matches!(item.typ, RemoteFilesBrowserItemType::File { typ: FileType::File, .. }),
        size: *size,
        modified: item.modified,
    };
    let listing = browser.selection.list(items, key, !is_folder);
    Some(RemoteFilesBrowserInfo {
        mount_id,
        path,
        selection_summary: listing.summary,
        sort: browser.selection.sort.clone(),
        can_create_dir: is_folder && status == Status::Loaded,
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
            .map(|((item, _), is_selected)| RemoteFilesBrowserItem { is_selected, ..item })
            .collect(),
    })
}

/// Every remote browser's topic: a change of the remote's folders may show in any of them.
pub fn all_topics(state: &State) -> Vec<Topic> {
    state.remote_browsers.keys().map(|&id| Topic::RemoteFilesBrowser(id)).collect()
}

impl Vault {
    pub fn remote_browser_create(&self, location: &str, options: RemoteFilesBrowserOptions) -> u32 {
        self.change(|state, _| {
            let id = state.fresh_id();
            let browser = RemoteBrowser {
                location: parse_location(location),
                options,
                loaded: false,
                selection: Selection::new(SortField::Name, SortDirection::Asc),
            };
            state.remote_browsers.insert(id, browser);
            id
        })
    }

    /// Loads browser `id`: its items show; the item named `selectName` gets selected.
    pub fn remote_browser_load(&self, id: u32) {
        self.update(|state, remote, changed| {
            let browser = state.remote_browsers.get_mut(&id)?;
            browser.loaded = true;
            changed.push(Topic::RemoteFilesBrowser(id));
            let name = browser.options.select_name.clone()?;
            let items = info(state, remote, id)?.items;
            let order: Vec<String> = items.iter().map(|item| item.id.clone()).collect();
            let found = items.into_iter().filter(|item| item.name == name).map(|item| item.id).collect();
            state.remote_browsers.get_mut(&id)?.selection.set(&order, found);
            Some(())
        });
    }

    pub fn remote_browser_destroy(&self, id: u32) {
        self.change(|state, changed| {
            if state.remote_browsers.remove(&id).is_some() {
                changed.push(Topic::RemoteFilesBrowser(id));
            }
        })
    }

    /// Asks for a folder name ("New folder" prompt); on confirm makes the folder and calls
    /// `cb.onCreated(location of the new folder)`.
    pub fn remote_browser_create_dir(&self, id: u32, cb: Callback) {
        let folder = self.change(|state, _| match state.remote_browsers.get(&id).map(|b| &b.location) {
            Some(Ok(Location::Folder { mount_id, path })) => {
                Some((mount_id.clone(), path.clone(), state.remote.clone()))
            }
            _ => None,
        });
        let Some((mount_id, path, remote)) = folder else {
            return self.show_notification("A folder can't be created here".into());
        };
        let (mount, dir) = (mount_id.clone(), path.clone());
        let free = move |name: &str| {
            let remote = crate::ffi::lock(&remote);
            let dir = remote.mount(&mount).and_then(|m| m.root.dir(&dir));
            valid_name(name.trim()) && dir.is_some_and(|dir| !dir.entries.contains_key(name.trim()))
        };
        let dialog = prompt_dialog("New folder", "", None, "Folder name", "Create");
        self.open_dialog(
            dialog,
            free,
            move |vault, name| {
                let name = name.trim().to_string();
                let created = vault.update(|state, remote, changed| {
                    let dir = remote.mount_mut(&mount_id).and_then(|m| m.root.dir_mut(&path));
                    let dir = dir.ok_or("The folder is not there any more")?;
                    if dir.entries.contains_key(&name) {
                        return Err("That name is taken");
                    }
                    dir.entries.insert(name.clone(), Node::dir());
                    changed.extend(all_topics(state));
                    Ok(location_string(&mount_id, &join(&path, &name)))
                });
                match created {
                    Ok(location) => cb.call_string(&location),
                    Err(reason) => vault.show_notification(format!("The folder was not created: {reason}")),
                }
            },
            |_| (),
        );
    }
}
