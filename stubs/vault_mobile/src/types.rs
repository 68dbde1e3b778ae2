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
