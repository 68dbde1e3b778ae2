//! Records and enums as the bindings' `FfiConverterType*.kt` files read and write them (field
//! order = wire order; enum variants in the Kotlin classes' order).

plain_enum!(FileCategory {
    Archive,
    Audio,
    Code,
    Document,
    File,
    Folder,
    Image,
    Pdf,
    Presentation,
    Spreadsheet,
    Text,
    Video,
});
plain_enum!(FileIconSize { Sm, Lg });
plain_enum!(MountOrigin { Hosted, Desktop, Dropbox, GoogleDrive, OneDrive });
plain_enum!(DialogType { Alert, Confirm, Prompt });
plain_enum!(DialogButtonStyle { Primary, Destructive });
plain_enum!(LocalFileType { Dir, File });
plain_enum!(LoggerLevel { Error, Warn, Info, Debug, Trace });

tagged_enum!(Status {
    1 => Initial,
    2 => Loading { loaded: bool },
    3 => Loaded,
    4 => Err { error: String, loaded: bool },
});
tagged_enum!(IntlOwnership {
    1 => Core { preferred_locales: Vec<String> },
    2 => External,
});
tagged_enum!(IntlChangeLocaleStrategy {
    1 => Exact { locale: String },
    2 => Lookup { locales: Vec<String> },
});
tagged_enum!(SecureStorageError {
    1 => StorageException { reason: String },
});
tagged_enum!(FakeRemoteError {
    1 => Err { reason: String },
    2 => NotImplemented,
});

record!(FileIconAttrs {
    category: FileCategory,
    is_dl: bool,
    is_ul: bool,
    is_download_transfer: bool,
    is_upload_transfer: bool,
    is_export: bool,
    is_import: bool,
    is_android: bool,
    is_ios: bool,
    is_vault_repo: bool,
    is_error: bool,
});
record!(FileIconProps { size: FileIconSize, attrs: FileIconAttrs });
record!(FileIconPng { png: Vec<u8>, width: u32, height: u32 });
record!(LocalFile {
    id: String,
    name: String,
    ext: Option<String>,
    typ: LocalFileType,
    size_display: String,
    modified: Option<i64>,
    category: FileCategory,
    file_icon_attrs: FileIconAttrs,
});
record!(IntlLocale { locale: String, name: String });
record!(Notification { id: u32, message: String });
record!(RelativeTime { value: i64, display: String, next_update: Option<i64> });
record!(Dialog {
    id: u32,
    typ: DialogType,
    title: String,
    message: Option<String>,
    input_value: String,
    is_input_value_valid: bool,
    input_value_selected: Option<String>,
    input_placeholder: Option<String>,
    confirm_button_text: String,
    confirm_button_enabled: bool,
    confirm_button_style: DialogButtonStyle,
    cancel_button_text: Option<String>,
});
record!(User { id: String, email: String, full_name: Option<String> });
record!(Version {
    git_revision: Option<String>,
    git_revision_url: Option<String>,
    git_release: Option<String>,
    git_release_url: Option<String>,
});
record!(FakeRemoteStarted { http_url: String, https_url: String });

// ---- remote files, repos, repo create ----

// The sort fields of both the remote (`RemoteFilesSortField`) and the repo (`RepoFilesSortField`)
// browsers: the same wire values.
plain_enum!(SortField { Name, Size, Modified });
plain_enum!(SortDirection { Asc, Desc });
plain_enum!(SelectionSummary { Empty, Partial, All });
// `RemoteFileType` and `RepoFileType`: the same wire values.
plain_enum!(FileType { Dir, File });
plain_enum!(RepoState { Locked, Unlocked });

tagged_enum!(RepoAutoLockAfter {
    1 => NoLimit,
    2 => Inactive1Minute,
    3 => Inactive5Minutes,
    4 => Inactive10Minutes,
    5 => Inactive30Minutes,
    6 => Inactive1Hour,
    7 => Inactive2Hours,
    8 => Inactive4Hours,
    9 => Custom { seconds: u64 },
});
tagged_enum!(RemoteFilesBrowserItemType {
    1 => Bookmarks,
    2 => Place { origin: MountOrigin },
    3 => File { typ: FileType, file_icon_attrs: FileIconAttrs },
    4 => Shared,
});

// `RemoteFilesSort` and `RepoFilesSort`.
record!(Sort { field: SortField, direction: SortDirection });
record!(RemoteFilesLocation { mount_id: String, path: String });
record!(RemoteFilesBreadcrumb { id: String, mount_id: String, path: String, name: String, last: bool });
record!(RemoteFilesBrowserOptions { select_name: Option<String>, only_hosted_devices: bool });
record!(RemoteFilesBrowserItem {
    id: String,
    mount_id: Option<String>,
    path: Option<String>,
    name: String,
    typ: RemoteFilesBrowserItemType,
    size_display: Option<String>,
    modified: Option<i64>,
    is_selected: bool,
});
record!(RemoteFilesBrowserInfo {
    mount_id: Option<String>,
    path: Option<String>,
    selection_summary: SelectionSummary,
    sort: Sort,
    status: Status,
    error: Option<String>,
    title: Option<String>,
    total_count: u32,
    total_size_display: String,
    selected_count: u32,
    selected_size_display: String,
    can_create_dir: bool,
    items: Vec<RemoteFilesBrowserItem>,
});
record!(RepoAutoLock { after: RepoAutoLockAfter, on_app_hidden: bool });
record!(Repo {
    id: String,
    name: String,
    mount_id: String,
    path: String,
    state: RepoState,
    added: i64,
    web_url: String,
    auto_lock: RepoAutoLock,
});
record!(Repos { status: Status, repos: Vec<Repo> });
record!(RepoInfo { status: Status, repo: Option<Repo> });
record!(RepoConfig { name: String, location: RemoteFilesLocation, salt: Option<String>, rclone_config: String });
record!(RepoCreateForm {
    create_load_status: Status,
    location: Option<RemoteFilesLocation>,
    location_breadcrumbs: Vec<RemoteFilesBreadcrumb>,
    password: String,
    salt: Option<String>,
    fill_from_rclone_config_error: Option<String>,
    can_create: bool,
    create_repo_status: Status,
});
record!(RepoCreated { repo_id: String, config: RepoConfig });
tagged_enum!(RepoCreateInfo {
    1 => Form { form: RepoCreateForm },
    2 => Created { created: RepoCreated },
});

// ---- unlock, remove ----

plain_enum!(RepoUnlockMode { Unlock, Verify });
record!(RepoUnlockOptions { mode: RepoUnlockMode });
record!(RepoUnlockInfo { status: Status, repo_name: Option<String> });
record!(RepoRemoveInfo { status: Status, repo_name: Option<String> });

// ---- repo files ----

tagged_enum!(RepoFilesBrowserSource {
    1 => Storage { repo_id: String, encrypted_path: String },
    2 => Recent { repo_id: String },
});
record!(RepoFilesBrowserOptions { select_name: Option<String> });
record!(RepoFile {
    id: String,
    repo_id: String,
    encrypted_path: String,
    decrypted_path: Option<String>,
    name: String,
    name_error: Option<String>,
    ext: Option<String>,
    content_type: Option<String>,
    typ: FileType,
    size_display: Option<String>,
    modified: Option<i64>,
    category: FileCategory,
    file_icon_attrs: FileIconAttrs,
});
record!(RepoFilesBrowserItem { file: RepoFile, is_selected: bool });
record!(RepoFilesBrowserInfo {
    repo_id: Option<String>,
    encrypted_path: Option<String>,
    selection_summary: SelectionSummary,
    sort: Sort,
    status: Status,
    error: Option<String>,
    title: Option<String>,
    total_count: u32,
    total_size_display: String,
    selected_count: u32,
    selected_size_display: String,
    items: Vec<RepoFilesBrowserItem>,
    repo_status: Status,
    is_locked: bool,
});

// ---- details, move ----

record!(FilesFilter { categories: Vec<FileCategory>, exts: Vec<String> });
record!(RepoFilesDetailsOptions { load_content: FilesFilter, autosave_interval_ms: u32 });
record!(RepoFilesDetailsInfo {
    repo_id: Option<String>,
    encrypted_parent_path: Option<String>,
    encrypted_parent_path_chain: Vec<String>,
    encrypted_path: Option<String>,
    status: Status,
    file_name: Option<String>,
    file_ext: Option<String>,
    file_category: Option<FileCategory>,
    file_modified: Option<i64>,
    file_exists: bool,
    content_status: Status,
    transfer_id: Option<u32>,
    save_status: Status,
    error: Option<String>,
    is_editing: bool,
    is_dirty: bool,
    should_destroy: bool,
    can_save: bool,
    can_download: bool,
    can_copy: bool,
    can_move: bool,
    can_delete: bool,
    repo_status: Status,
    is_locked: bool,
});
plain_enum!(RepoFilesMoveMode { Copy, Move });
record!(RepoFilesMoveInfo {
    repo_id: String,
    src_files_count: u32,
    mode: RepoFilesMoveMode,
    encrypted_dest_path_chain: Vec<String>,
    can_move: bool,
});

// ---- transfers ----

tagged_enum!(SizeInfo {
    1 => Exact { size: i64 },
    2 => Estimate { size: i64 },
    3 => Unknown,
});
tagged_enum!(StreamError {
    1 => IoException { reason: String },
    2 => NotRetriable,
    3 => NotOpenable,
});
tagged_enum!(TransferState {
    1 => Waiting,
    2 => Processing,
    3 => Transferring,
    4 => Failed { error: String },
    5 => Done,
});
plain_enum!(TransferType { Upload, Download });
record!(Transfer {
    id: u32,
    typ: TransferType,
    name: String,
    file_icon_attrs: FileIconAttrs,
    size: Option<i64>,
    size_display: Option<String>,
    size_progress_display: Option<String>,
    percentage: Option<u8>,
    transferred_bytes: i64,
    transferred_display: String,
    speed_display: Option<String>,
    state: TransferState,
    can_retry: bool,
    can_open: bool,
});
record!(TransfersSummary {
    total_count: u32,
    done_count: u32,
    failed_count: u32,
    size_progress_display: String,
    percentage: u8,
    remaining_time_display: String,
    speed_display: String,
    is_transferring: bool,
    is_all_done: bool,
    can_retry_all: bool,
    can_abort_all: bool,
});
