package net.bradalin.vault.features.storage

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import net.bradalin.vault.BuildConfig

/**
 * The app's own storage on the device: its cache folders, the device's downloads folder, and a
 * temporary folder (in the cache) for photos and files to share.
 */
class StorageHelper(private val appContext: Context) {
    /** The app's cache folders, internal and (where mounted) external. */
    val cacheDirs: List<File> get() = listOfNotNull(appContext.cacheDir, appContext.externalCacheDir)

    /** Empties the cache folders; false where something in them could not be removed. */
    fun clearCache(): Boolean = cacheDirs.map { dir -> dir.listFiles().orEmpty().map { it.deleteRecursively() }.all { it } }.all { it }

    /** The device's downloads folder, where downloaded files go. */
    val downloadsDir: File get() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)

    /** A new, empty folder in the cache, for temporary files (emptied with the cache). */
    fun newTempDir(): File = File(appContext.cacheDir, "temp/${System.nanoTime()}").apply { mkdirs() }

    /** A content URI that lets another app read [file] (through the app's FileProvider). */
    fun uriFor(file: File): Uri = FileProvider.getUriForFile(appContext, BuildConfig.FILES_AUTHORITY, file)
}
