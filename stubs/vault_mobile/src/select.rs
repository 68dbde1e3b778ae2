//! What the remote and the repo file browsers share: sorting, selecting, counts and sizes.
//!
//! Sorting: folders first, then by the field (names compare case-insensitively; ties by name).
//! `sort_by(field, None)` flips the direction when the field stays, else sorts ascending.
//! Selecting an item (`order` = the listing's item ids in display order):
//! - `range` with an anchor (the item selected last) in the listing: the items from the anchor
//!   to the item, added to the selection with `extend`, replacing it without;
//! - else `extend` (or `range` without an anchor): toggles the item (`force`: selects it);
//! - else: selects only the item; if it was already the only selected item, clears the
//!   selection, unless `force`.

use crate::display::size_display;
use crate::state::{Topic, Vault};
use crate::types::{SelectionSummary, Sort, SortDirection, SortField};
use crate::{remotefiles, repofiles};
use std::cmp::Ordering;
use std::collections::BTreeSet;

/// What an item is sorted and selected by.
pub struct Key {
    pub id: String,
    pub name: String,
    pub is_dir: bool,
    pub size: i64,
    pub modified: Option<i64>,
}

pub struct Selection {
    pub sort: Sort,
    pub ids: BTreeSet<String>,
    anchor: Option<String>,
}

/// A sorted listing with each item's selection and the counts and sizes of both.
pub struct Listing<T> {
    pub items: Vec<(T, bool)>,
    pub summary: SelectionSummary,
    pub total_count: u32,
    pub total_size_display: String,
    pub selected_count: u32,
    pub selected_size_display: String,
}

impl Selection {
    pub fn new(field: SortField, direction: SortDirection) -> Self {
        Self { sort: Sort { field, direction }, ids: BTreeSet::new(), anchor: None }
    }

    pub fn sort_by(&mut self, field: SortField, direction: Option<SortDirection>) {
        let direction = direction.unwrap_or(match (self.sort.field == field, self.sort.direction) {
            (true, SortDirection::Asc) => SortDirection::Desc,
            _ => SortDirection::Asc,
        });
        self.sort = Sort { field, direction };
    }

    pub fn select(&mut self, order: &[String], id: &str, extend: bool, range: bool, force: bool) {
        let Some(at) = order.iter().position(|i| i == id) else { return };
        let anchor = self.anchor.as_ref().and_then(|a| order.iter().position(|i| i == a));
        if let (true, Some(anchor)) = (range, anchor) {
            if !extend {
                self.ids.clear();
            }
            self.ids.extend(order[anchor.min(at)..=anchor.max(at)].iter().cloned());
            return;
        }
        if extend || range {
            if !self.ids.remove(id) || force {
                self.ids.insert(id.into());
            }
        } else if self.ids.len() == 1 && self.ids.contains(id) && !force {
            self.ids.clear();
        } else {
            self.ids = BTreeSet::from([id.to_string()]);
        }
        self.anchor = Some(id.into());
    }

    /// Selects exactly the listed ones of `ids`.
    pub fn set(&mut self, order: &[String], ids: Vec<String>) {
        self.ids = ids.into_iter().filter(|id| order.contains(id)).collect();
        self.anchor = None;
    }

    pub fn select_all(&mut self, order: &[String]) {
        self.ids = order.iter().cloned().collect();
    }

    pub fn clear(&mut self) {
        self.ids.clear();
        self.anchor = None;
    }

    /// `items` sorted (unless `keep_order`), each with its selection.
    pub fn list<T>(&self, items: Vec<T>, key: impl Fn(&T) -> Key, keep_order: bool) -> Listing<T> {
        let mut keyed: Vec<(Key, T)> = items.into_iter().map(|item| (key(&item), item)).collect();
        if !keep_order {
            keyed.sort_by(|(a, _), (b, _)| compare(a, b, &self.sort));
        }
        let (mut total_size, mut selected_size, mut selected_count) = (0, 0, 0);
        let items: Vec<(T, bool)> = keyed
            .into_iter()
            .map(|(key, item)| {
                let selected = self.ids.contains(&key.id);
                total_size += key.size;
                if selected {
                    selected_size += key.size;
                    selected_count += 1;
                }
                (item, selected)
            })
            .collect();
        let summary = match selected_count {
            0 => SelectionSummary::Empty,
            n if n == items.len() => SelectionSummary::All,
            _ => SelectionSummary::Partial,
        };
        Listing {
            total_count: items.len() as u32,
            items,
            summary,
            total_size_display: size_display(total_size),
            selected_count: selected_count as u32,
            selected_size_display: size_display(selected_size),
        }
    }
}

fn compare(a: &Key, b: &Key, sort: &Sort) -> Ordering {
    let by_name = || a.name.to_lowercase().cmp(&b.name.to_lowercase()).then_with(|| a.name.cmp(&b.name));
    let order = match sort.field {
        SortField::Name => by_name(),
        SortField::Size => a.size.cmp(&b.size).then_with(by_name),
        SortField::Modified => a.modified.cmp(&b.modified).then_with(by_name),
    };
    let order = if sort.direction == SortDirection::Desc { order.reverse() } else { order };
    b.is_dir.cmp(&a.is_dir).then(order)
}

/// The two kinds of browsers.
#[derive(Clone, Copy)]
pub enum Browser {
    Remote,
    Repo,
}

impl Vault {
    /// Runs `op` on browser `id`'s selection, given the ids of its items in display order.
    pub fn browser_select(&self, kind: Browser, id: u32, op: impl FnOnce(&mut Selection, &[String])) {
        self.update(|state, remote, changed| {
            let (order, selection): (Vec<String>, _) = match kind {
                Browser::Remote => {
                    let items = remotefiles::info(state, remote, id)?.items;
                    (items.into_iter().map(|i| i.id).collect(), &mut state.remote_browsers.get_mut(&id)?.selection)
                }
                Browser::Repo => {
                    let items = repofiles::browser_info(state, remote, id)?.items;
                    (items.into_iter().map(|i| i.file.id).collect(), &mut state.repo_browsers.get_mut(&id)?.selection)
                }
            };
            op(selection, &order);
            changed.push(match kind {
                Browser::Remote => Topic::RemoteFilesBrowser(id),
                Browser::Repo => Topic::RepoFilesBrowser(id),
            });
            Some(())
        });
    }
}
