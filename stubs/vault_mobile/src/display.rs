//! What the core computes for display: relative times, human sizes, file categories, local file
//! info and file icons.

use crate::png;
use crate::types::{
    FileCategory, FileIconAttrs, FileIconPng, FileIconProps, FileIconSize, LocalFile, LocalFileType, RelativeTime,
};
use std::time::{SystemTime, UNIX_EPOCH};

pub fn now_ms() -> i64 {
    SystemTime::now().duration_since(UNIX_EPOCH).map_or(0, |d| d.as_millis() as i64)
}

const MINUTE: i64 = 60_000;
const HOUR: i64 = 60 * MINUTE;
const DAY: i64 = 24 * HOUR;
const MONTH: i64 = 30 * DAY;
const YEAR: i64 = 365 * DAY;

/// `value` (Unix ms) relative to `now`: "just now", "5 minutes", "2 hours", "3 days", … ("5
/// minutes ago" / "in 5 minutes" with the modifier), with the time its display changes next
/// (none for months and years).
pub fn relative_time(value: i64, with_modifier: bool, now: i64) -> RelativeTime {
    let ago = now.saturating_sub(value); // > 0: in the past
    let distance = ago.saturating_abs();
    if distance < MINUTE {
        return RelativeTime { value, display: "just now".into(), next_update: Some(value + MINUTE) };
    }
    let units = [(YEAR, "year"), (MONTH, "month"), (DAY, "day"), (HOUR, "hour"), (MINUTE, "minute")];
    let (unit, name) = units.into_iter().find(|&(unit, _)| distance >= unit).unwrap_or((MINUTE, "minute"));
    let n = distance / unit;
    let amount = format!("{n} {name}{}", if n == 1 { "" } else { "s" });
    let display = match (with_modifier, ago > 0) {
        (false, _) => amount,
        (true, true) => format!("{amount} ago"),
        (true, false) => format!("in {amount}"),
    };
    // Past: the count goes up once another unit has passed; future: it goes down one unit later.
    let next_update = (unit <= DAY).then(|| if ago > 0 { value + (n + 1) * unit } else { value - n * unit + 1 });
    RelativeTime { value, display, next_update }
}

/// "512 B", "1.2 KB", "3.4 MB", … (decimal units).
pub fn size_display(bytes: i64) -> String {
    const UNITS: [&str; 5] = ["KB", "MB", "GB", "TB", "PB"];
    if bytes < 1000 {
        return format!("{bytes} B");
    }
    let mut size = bytes as f64 / 1000.0;
    let mut unit = 0;
    while size >= 999.95 && unit + 1 < UNITS.len() {
        size /= 1000.0;
        unit += 1;
    }
    format!("{size:.1} {}", UNITS[unit])
}

/// The lowercase extension of a file name ("photo.JPG" → "jpg"; none for ".profile" or "notes").
pub fn extension(name: &str) -> Option<String> {
    match name.rsplit_once('.') {
        Some((stem, ext)) if !stem.is_empty() && !ext.is_empty() => Some(ext.to_lowercase()),
        _ => None,
    }
}

pub fn category(ext: Option<&str>, is_dir: bool) -> FileCategory {
    use FileCategory::*;
    if is_dir {
        return Folder;
    }
    match ext.unwrap_or_default() {
        "jpg" | "jpeg" | "png" | "gif" => Image,
        "mp4" | "mov" => Video,
        "mp3" | "wav" => Audio,
        "pdf" => Pdf,
        "txt" | "md" => Text,
        "doc" | "docx" | "odt" => Document,
        "xls" | "xlsx" | "ods" | "csv" => Spreadsheet,
        "ppt" | "pptx" | "odp" => Presentation,
        "zip" | "tar" | "gz" | "7z" => Archive,
        "rs" | "kt" | "java" | "js" | "py" | "c" | "h" | "json" | "xml" | "html" | "css" => Code,
        _ => File,
    }
}

/// The MIME type of a file with extension `ext`, for the common ones.
pub fn content_type(ext: Option<&str>) -> Option<String> {
    let mime = match ext? {
        "txt" => "text/plain",
        "md" => "text/markdown",
        "csv" => "text/csv",
        "html" => "text/html",
        "css" => "text/css",
        "json" => "application/json",
        "xml" => "application/xml",
        "js" => "text/javascript",
        "jpg" | "jpeg" => "image/jpeg",
        "png" => "image/png",
        "gif" => "image/gif",
        "mp4" => "video/mp4",
        "mov" => "video/quicktime",
        "mp3" => "audio/mpeg",
        "wav" => "audio/wav",
        "pdf" => "application/pdf",
        "zip" => "application/zip",
        "gz" => "application/gzip",
        "doc" => "application/msword",
        "docx" => "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "xls" => "application/vnd.ms-excel",
        "xlsx" => "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "ppt" => "application/vnd.ms-powerpoint",
        "pptx" => "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        _ => return None,
    };
    Some(mime.into())
}

/// Icon attributes of a plain file or folder: the category, every flag off.
pub fn plain_icon_attrs(category: FileCategory) -> FileIconAttrs {
    FileIconAttrs {
        category,
        is_dl: false,
        is_ul: false,
        is_download_transfer: false,
        is_upload_transfer: false,
        is_export: false,
        is_import: false,
        is_android: false,
        is_ios: false,
        is_vault_repo: false,
        is_error: false,
    }
}

pub fn local_file(name: String, typ: LocalFileType, size: Option<i64>, modified: Option<i64>) -> LocalFile {
    let is_dir = typ == LocalFileType::Dir;
    let ext = if is_dir { None } else { extension(&name) };
    let category = category(ext.as_deref(), is_dir);
    let size_display = size.filter(|_| !is_dir).map(size_display).unwrap_or_default();
    LocalFile {
        id: name.clone(),
        name,
        ext,
        typ,
        size_display,
        modified,
        category,
        file_icon_attrs: plain_icon_attrs(category),
    }
}

fn category_colour(category: FileCategory) -> [u8; 3] {
    use FileCategory::*;
    match category {
        Archive => [0x8d, 0x6e, 0x63],
        Audio => [0x8e, 0x24, 0xaa],
        Code => [0x45, 0x5a, 0x64],
        Document => [0x1e, 0x88, 0xe5],
        File => [0x9e, 0x9e, 0x9e],
        Folder => [0xf9, 0xa8, 0x25],
        Image => [0x43, 0xa0, 0x47],
        Pdf => [0xc6, 0x28, 0x28],
        Presentation => [0xfb, 0x8c, 0x00],
        Spreadsheet => [0x00, 0x89, 0x7b],
        Text => [0x78, 0x90, 0x9c],
        Video => [0xd8, 0x1b, 0x60],
    }
}

/// A solid shape on a transparent square: a wide one with a tab for folders, a tall one for
/// files, in the category's colour; bright red for an error, and the lower third darker while a
/// transfer runs. SM is 32 and LG 64 pixels, times `scale`.
pub fn file_icon_png(props: &FileIconProps, scale: u32) -> FileIconPng {
    let side = match props.size {
        FileIconSize::Sm => 32,
        FileIconSize::Lg => 64,
    } * scale.clamp(1, 8);
    let attrs = &props.attrs;
    let [r, g, b] = if attrs.is_error { [0xff, 0x17, 0x44] } else { category_colour(attrs.category) };
    let transfer = attrs.is_download_transfer || attrs.is_upload_transfer;
    let folder = attrs.category == FileCategory::Folder;
    let (left, right, top, bottom) = if folder {
        (side / 10, side * 9 / 10, side / 4, side * 3 / 4)
    } else {
        (side / 5, side * 4 / 5, side / 10, side * 9 / 10)
    };
    let png = png::encode(side, side, |x, y| {
        let body = (left..right).contains(&x) && (top..bottom).contains(&y);
        let tab = folder && (left..side * 2 / 5).contains(&x) && (side / 6..top).contains(&y);
        match (body || tab, transfer && y >= bottom - (bottom - top) / 3) {
            (false, _) => [0, 0, 0, 0],
            (true, true) => [r / 2, g / 2, b / 2, 0xff],
            (true, false) => [r, g, b, 0xff],
        }
    });
    FileIconPng { png, width: side, height: side }
}
