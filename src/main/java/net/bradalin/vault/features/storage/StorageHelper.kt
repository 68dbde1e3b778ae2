package net.bradalin.vault.features.storage

import android.content.Context
import java.io.File

/**
 * The app's own storage on the device: its cache folders.
 */
class StorageHelper(private val appContext: Context) {
    /** The app's cache folders, internal and (where mounted) external. */
    val cacheDirs: List<File> get() = listOfNotNull(appContext.cacheDir, appContext.externalCacheDir)

    /** Empties the cache folders; false where something in them could not be removed. */
    fun clearCache(): Boolean = cacheDirs.map { dir -> dir.listFiles().orEmpty().map { it.deleteRecursively() }.all { it } }.all { it }
}
