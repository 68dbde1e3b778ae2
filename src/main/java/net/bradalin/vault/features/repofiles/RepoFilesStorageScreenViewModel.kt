/*
 * Adds the storage screen's create and upload actions to the shared files browser view model, all
 * aimed at the folder from the route.
 */
package net.bradalin.vault.features.repofiles

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.RepoFilesBrowserDirCreated
import net.bradalin.vault.RepoFilesBrowserFileCreated
import net.bradalin.vault.features.downloads.DownloadHelper
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.uploads.UploadHelper

/**
 * A folder of a repo: its files, and new folders, text files and uploads in it.
 */
@HiltViewModel
class RepoFilesStorageScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    fileIconCache: FileIconCache,
    uploadHelper: UploadHelper,
    downloadHelper: DownloadHelper,
    savedStateHandle: SavedStateHandle,
) : RepoFilesScreenViewModel(mobileVault, fileIconCache, uploadHelper, downloadHelper, savedStateHandle) {
    /** The core asks for the folder's name. */
    fun createDir() = mobileVault.repoFilesBrowsersCreateDir(browserId, object : RepoFilesBrowserDirCreated {
        // The new folder's encrypted path arrives here and is not used.
        override fun onCreated(encryptedPath: String) {}
    })

    /** The core asks for the file's name, starting from [name]. */
    fun createFile(name: String) = mobileVault.repoFilesBrowsersCreateFile(browserId, name, object : RepoFilesBrowserFileCreated {
        override fun onCreated(encryptedPath: String) {}
    })

    /**
     * Uploads target repoId and encryptedPath from the route, which falls back to "/" when the
     * route has no path, so files land in the folder on screen.
     */
    fun uploadFiles() = uploadHelper.uploadFiles(repoId, encryptedPath)

    fun uploadFolder() = uploadHelper.uploadFolder(repoId, encryptedPath)

    fun uploadPhoto() = uploadHelper.uploadPhoto(repoId, encryptedPath)
}
