/*
 * Backs the details page with one details object in the core, created from the route's repo id and
 * path as the view model is built. That object is destroyed in onCleared. The info, file and
 * content flows subscribe to it, and init also collects content to decode images with Coil into
 * the image flow. Actions pass detailsId to the core, except rename and download, which use the
 * repo id and the current encrypted path.
 */
package net.bradalin.vault.features.repofilesdetails

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.request.ImageRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.bradalin.vault.FileCategory
import net.bradalin.vault.FileIconSize
import net.bradalin.vault.FilesFilter
import net.bradalin.vault.MobileVault
import net.bradalin.vault.RepoFile
import net.bradalin.vault.RepoFilesDetailsOptions
import net.bradalin.vault.features.downloads.DownloadHelper
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.Config
import net.bradalin.vault.features.mobilevault.SubscribeViewModel
import net.bradalin.vault.features.storage.StorageHelper

/** The categories whose content the details page shows, and the text ones among them. */
val TEXT_CATEGORIES = listOf(FileCategory.TEXT, FileCategory.CODE)
/**
 * Images are previewed but aren't text, so they join only this list, which goes to the core as the
 * details filter.
 */
private val PREVIEW_CATEGORIES = TEXT_CATEGORIES + FileCategory.IMAGE
/**
 * Five seconds, as a UInt count of milliseconds, passed in the details options.
 */
private const val AUTOSAVE_INTERVAL_MS = 5_000u

/**
 * A file's details page: its content (text, an image) and info, editing a text file, and what can
 * be done with the file.
 */
@HiltViewModel
class RepoFilesDetailsScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val fileIconCache: FileIconCache,
    private val storageHelper: StorageHelper,
    private val downloadHelper: DownloadHelper,
    private val imageLoader: ImageLoader,
    private val config: Config,
    private val savedStateHandle: SavedStateHandle,
    @ApplicationContext private val appContext: Context,
) : SubscribeViewModel(mobileVault) {
    private val repoId: String = checkNotNull(savedStateHandle["repoId"])
    /**
     * The route must supply both repoId and path; without either, construction throws
     * IllegalStateException.
     */
    private val detailsId = mobileVault.repoFilesDetailsCreate(
        repoId, checkNotNull(savedStateHandle["path"]), false,
        RepoFilesDetailsOptions(FilesFilter(PREVIEW_CATEGORIES, emptyList()), AUTOSAVE_INTERVAL_MS),
    )
    val info = subscribe({ mobileVault.repoFilesDetailsInfoSubscribe(detailsId, it) }, mobileVault::repoFilesDetailsInfoData)
    val file = subscribe({ mobileVault.repoFilesDetailsFileSubscribe(detailsId, it) }, mobileVault::repoFilesDetailsFileData)
    val content = subscribe({ mobileVault.repoFilesDetailsContentBytesSubscribe(detailsId, it) }, mobileVault::repoFilesDetailsContentBytesData)

    /** An image file's content, as the ImageLoader decodes it. */
    val image = MutableStateFlow<ImageBitmap?>(null)

    init {
        // Runs in viewModelScope, so collecting stops when the view model is cleared.
        viewModelScope.launch {
            content.collect { bytes ->
                if (bytes != null && info.value?.fileCategory == FileCategory.IMAGE) {
                    // allowHardware(false) asks Coil for a software bitmap; a result that is not a
                    // BitmapDrawable sets image to null.
                    val request = ImageRequest.Builder(appContext).data(bytes).allowHardware(false).build()
                    image.value = (imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap?.asImageBitmap()
                }
            }
        }
    }

    /**
     * Prefers the path the core reports, falling back to the route's path before info arrives.
     */
    private val encryptedPath get() = info.value?.encryptedPath ?: checkNotNull(savedStateHandle["path"])

    fun loadContent() = mobileVault.repoFilesDetailsLoadContent(detailsId)

    fun edit() = mobileVault.repoFilesDetailsEdit(detailsId)

    fun setContent(text: String) = mobileVault.repoFilesDetailsSetContent(detailsId, text.encodeToByteArray())

    fun save() = mobileVault.repoFilesDetailsSave(detailsId)

    /** Leaves editing; the core drops unsaved changes. */
    fun editCancel() = mobileVault.repoFilesDetailsEditCancel(detailsId)

    /** Saves what is unsaved and leaves editing. */
    fun done() {
        // Saves before editCancel, because leaving editing drops unsaved changes; with nothing
        // changed only editCancel runs.
        if (info.value?.isDirty == true) save()
        editCancel()
    }

    fun rename() = mobileVault.repoFilesRenameFile(repoId, encryptedPath)

    fun delete() = mobileVault.repoFilesDetailsDelete(detailsId)

    fun download() = downloadHelper.downloadFile(repoId, encryptedPath)

    fun share() = downloadHelper.shareDetails(detailsId)

    fun fileIcon(file: RepoFile) = fileIconCache.icon(file.fileIconAttrs, FileIconSize.LG)

    fun relativeTime(value: Long) = mobileVault.relativeTime(value, true).display

    override fun onCleared() {
        super.onCleared()
        mobileVault.repoFilesDetailsDestroy(detailsId)
    }
}
