//! Moving and copying a repo's files into another folder: one session at a time, opened for one
//! file (`moveFile`) or a browser's selection (`moveSelected`), with the source's folder as the
//! first destination.
//!
//! Refused (canMove false; `moveFiles` shows the reason as a notification and keeps the
//! session): a locked or missing repo, a missing destination or source, a folder into itself or
//! below itself, and (MOVE only) files into the folder they are in. Names are kept; a taken one
//! gets " (1)", " (2)", … before its extension.

use crate::crypt::decrypt_name;
use crate::fakeremote::{chain, is_within, normalize, split, Remote};
use crate::repofiles::{follow_path, Files, FilesMut};
use crate::repos::repo_changed;
use crate::state::{State, Topic, Vault};
use crate::types::{RepoFilesMoveInfo, RepoFilesMoveMode};

pub struct MoveSession {
    pub repo_id: String,
    pub sources: Vec<String>,
    pub mode: RepoFilesMoveMode,
    pub dest: String,
}

/// Why the session's files can't go to its destination (None: they can).
fn refusal(session: &MoveSession, remote: &Remote) -> Option<String> {
    let files = match Files::of(remote, &session.repo_id) {
        Ok(files) => files,
        Err(error) => return Some(error),
    };
    if files.dir(&session.dest).is_none() {
        return Some("The destination folder is not there".into());
    }
    session.sources.iter().find_map(|source| {
        let parent = split(source).map(|(parent, _)| parent);
        if files.node(source).is_none() || parent.is_none() {
            Some("A file to move is not there any more".into())
        } else if is_within(&session.dest, source) {
            Some("A folder can't go into itself".into())
        } else if session.mode == RepoFilesMoveMode::Move && parent.as_ref() == Some(&session.dest) {
            Some("The files are in this folder already".into())
        } else {
            None
        }
    })
}

pub fn move_info(state: &State) -> Option<RepoFilesMoveInfo> {
    let session = state.move_session.as_ref()?;
    Some(RepoFilesMoveInfo {
        repo_id: session.repo_id.clone(),
        src_files_count: session.sources.len() as u32,
        mode: session.mode,
        encrypted_dest_path_chain: chain(&session.dest),
        can_move: refusal(session, &state.remote()).is_none(),
    })
}

impl Vault {
    /// Opens the move session (replacing an open one) with `sources`, destination `dest`.
    pub fn move_open(&self, repo_id: String, sources: Vec<String>, mode: RepoFilesMoveMode, dest: String) {
        if sources.is_empty() {
            return self.show_notification("Select the files to move first".into());
        }
        self.change(|state, changed| {
            state.move_session = Some(MoveSession { repo_id, sources, mode, dest: normalize(&dest) });
            changed.extend([Topic::MoveInfo, Topic::MoveIsVisible]);
        })
    }

    pub fn move_file(&self, repo_id: String, path: String, mode: RepoFilesMoveMode) {
        let parent = split(&path).map_or_else(|| "/".into(), |(parent, _)| parent);
        self.move_open(repo_id, vec![normalize(&path)], mode, parent)
    }

    pub fn move_selected(&self, browser_id: u32, mode: RepoFilesMoveMode) {
        if let Some((repo_id, folder, selected)) = self.repo_browser_target(browser_id) {
            self.move_open(repo_id, selected, mode, folder)
        }
    }

    pub fn move_set_dest(&self, dest: &str) {
        self.change(|state, changed| {
            if let Some(session) = state.move_session.as_mut() {
                session.dest = normalize(dest);
                changed.push(Topic::MoveInfo);
            }
        })
    }

    pub fn move_cancel(&self) {
        self.change(|state, changed| {
            if state.move_session.take().is_some() {
                changed.extend([Topic::MoveInfo, Topic::MoveIsVisible]);
            }
        })
    }

    /// Moves or copies the files into the destination and closes the session; when refused,
    /// shows why and keeps it.
    pub fn move_files(&self) {
        let moved = self.update(|state, remote, changed| {
            let session = state.move_session.take()?;
            if let Some(reason) = refusal(&session, remote) {
                state.move_session = Some(session);
                return Some(Err(reason));
            }
            changed.extend([Topic::MoveInfo, Topic::MoveIsVisible]);
            let mut files = FilesMut::of(remote, &session.repo_id).ok()?;
            let mut result = Ok(());
            for source in &session.sources {
                let (_, encrypted) = split(source)?;
                let name = decrypt_name(files.key, &encrypted).unwrap_or(encrypted);
                let node = match session.mode {
                    RepoFilesMoveMode::Move => files.take(source),
                    RepoFilesMoveMode::Copy => files.node(source).cloned(),
                };
                match node.and_then(|node| files.put(&session.dest, &name, node, true)) {
                    Ok(path) if session.mode == RepoFilesMoveMode::Move => {
                        follow_path(state, &session.repo_id, source, &path)
                    }
                    Ok(_) => {}
                    Err(error) => result = Err(format!("\"{name}\" was not moved: {error}")),
                }
            }
            repo_changed(state, &session.repo_id, changed);
            Some(result)
        });
        if let Some(Err(reason)) = moved {
            self.show_notification(reason)
        }
    }
}
