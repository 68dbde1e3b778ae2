/*
 * Keeps one files browser in the core per view model. The browser is created from the subclass's
 * source on first use, loaded in init and destroyed in onCleared. The screen reads its state
 * through the info flow. Every action either passes browserId to the core or, for one-file
 * actions, the file's repoId and encrypted path.
 */
package net.bradalin.vault.features.repofiles

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.RepoFile
import net.bradalin.vault.RepoFilesBrowserOptions
import net.bradalin.vault.RepoFilesBrowserSource
import net.bradalin.vault.RepoFilesMoveMode
import net.bradalin.vault.RepoFilesSort
import net.bradalin.vault.features.downloads.DownloadHelper
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.SubscribeViewModel
import net.bradalin.vault.features.uploads.UploadHelper

/**
 * A repo's files browser, what the storage and the recent files screens share: the files of the
 * browser's source, their selection, sort order, and what can be done with one file or the
 * selection.
 */
@HiltViewModel
open class RepoFilesScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    protected val fileIconCache: FileIconCache,
    val uploadHelper: UploadHelper,
    protected val downloadHelper: DownloadHelper,
    protected val savedStateHandle: SavedStateHandle,
) : SubscribeViewModel(mobileVault) {
    /**
     * The route must supply repoId; without it, construction throws IllegalStateException.
     */
    val repoId: String = checkNotNull(savedStateHandle["repoId"])

    /** The encrypted path of the folder that the route names, the repo's root by default. */
    val encryptedPath: String get() = savedStateHandle["path"] ?: "/"

    /** Where the browser's files come from. */
    protected open val source: RepoFilesBrowserSource get() = RepoFilesBrowserSource.Storage(repoId, encryptedPath)

    /**
     * Lazy, so the browser is created at its first use, loadFiles in init, with whatever source
     * the subclass overrides; every later call reuses this one id.
     */
    val browserId: UInt by lazy { mobileVault.repoFilesBrowsersCreate(source, RepoFilesBrowserOptions(null)) }
    /**
     * A state flow of the browser's info, created lazily after browserId; the screen treats it as
     * loading while it is null.
     */
    val info by lazy { subscribe({ mobileVault.repoFilesBrowsersInfoSubscribe(browserId, it) }, mobileVault::repoFilesBrowsersInfoData) }

    /** True while files are being moved or copied: the move screen shows it. */
    val moveIsVisible = subscribe(mobileVault::repoFilesMoveIsVisibleSubscribe, mobileVault::repoFilesMoveIsVisibleData)

    /**
     * Loading starts as soon as the view model exists, so the screen opens straight into its
     * loading state.
     */
    init {
        loadFiles()
    }

    /**
     * Also serves as the retry of the screen's error view.
     */
    fun loadFiles() = mobileVault.repoFilesBrowsersLoadFiles(browserId)

    /**
     * The sort's field and direction go to the core separately, and the browser's info carries the
     * new sort back for the dialog to mark.
     */
    fun sortBy(sort: RepoFilesSort) = mobileVault.repoFilesBrowsersSortBy(browserId, sort.field, sort.direction)

    /** Adds the file to the selection or takes it out. */
    fun toggleSelected(file: RepoFile) = mobileVault.repoFilesBrowsersSelectFile(browserId, file.id, true, false, false)

    fun selectAll() = mobileVault.repoFilesBrowsersSelectAll(browserId)

    fun clearSelection() = mobileVault.repoFilesBrowsersClearSelection(browserId)

    fun deleteSelected() = mobileVault.repoFilesBrowsersDeleteSelected(browserId)

    fun moveSelected(mode: RepoFilesMoveMode) = mobileVault.repoFilesBrowsersMoveSelected(browserId, mode)

    fun downloadSelected() = downloadHelper.downloadSelected(browserId)

    fun renameFile(file: RepoFile) = mobileVault.repoFilesRenameFile(file.repoId, file.encryptedPath)

    fun deleteFile(file: RepoFile) = mobileVault.repoFilesDeleteFile(file.repoId, file.encryptedPath)

    fun moveFile(file: RepoFile, mode: RepoFilesMoveMode) = mobileVault.repoFilesMoveFile(file.repoId, file.encryptedPath, mode)

    fun downloadFile(file: RepoFile) = downloadHelper.downloadFile(file.repoId, file.encryptedPath)

    fun fileIcon(file: RepoFile) = fileIconCache.icon(file.fileIconAttrs)

    /**
     * Null for a file without a modified time, so its row shows no time.
     */
    fun modifiedDisplay(file: RepoFile) = file.modified?.let { mobileVault.relativeTime(it, true).display }

    /**
     * Frees the core browser that init created once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mobileVault.repoFilesBrowsersDestroy(browserId)
    }
}
