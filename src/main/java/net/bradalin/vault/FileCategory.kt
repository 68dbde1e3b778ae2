/*
 * Names the file kinds that LocalFile and FileIconAttrs carry in their category field.
 */
package net.bradalin.vault

/**
 * Reordering these constants changes their wire values (ordinal + 1).
 */
enum class FileCategory {
    ARCHIVE,
    AUDIO,
    CODE,
    DOCUMENT,
    FILE,
    FOLDER,
    IMAGE,
    PDF,
    PRESENTATION,
    SPREADSHEET,
    TEXT,
    VIDEO
    ;
    companion object
}
