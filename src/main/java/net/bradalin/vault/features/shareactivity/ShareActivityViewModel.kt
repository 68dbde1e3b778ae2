/*
 * prepare() turns the shared URIs into SharedFile entries on the IO dispatcher. upload() hands the
 * URIs to UploadHelper and records which transfer ids appeared, and uploads joins those ids with
 * the core's transfer list. The screen reads oauth2Status, files, repos and uploads, and moves to
 * another stage when they change.
 */
package net.bradalin.vault.features.shareactivity

import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.bradalin.vault.LocalFile
import net.bradalin.vault.LocalFileType
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.SubscribeViewModel
import net.bradalin.vault.features.uploads.UploadHelper

/**
 * Files shared by another app: whether the user is signed in, the shared files (as the core
 * describes them), the repos to pick from, and the files' uploads once started.
 */
@HiltViewModel
class ShareActivityViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val uploadHelper: UploadHelper,
    private val fileIconCache: FileIconCache,
) : SubscribeViewModel(mobileVault) {
    val oauth2Status = subscribe(mobileVault::oauth2StatusSubscribe, mobileVault::oauth2StatusData)
    /**
     * Because this is lazy, the repo subscription and the reposLoad() request happen only when the
     * repo list is first read, which is after sign-in and file preparation.
     */
    val repos by lazy { subscribe(mobileVault::reposSubscribe, mobileVault::reposData).also { mobileVault.reposLoad() } }

    /** A shared file: its content URI and how the core describes it. */
    data class SharedFile(val uri: Uri, val file: LocalFile)

    /** The shared files; null while they are prepared. */
    val files = MutableStateFlow<List<SharedFile>?>(null)
    /**
     * Guards prepare() against running twice. It is never reset, so one ViewModel prepares a
     * single list of URIs for its whole life.
     */
    private var preparing = false

    private val transfers = subscribe(mobileVault::transfersListSubscribe, mobileVault::transfersListData)
    /**
     * Null means no upload has started. After upload(), it holds the ids that were new, which may
     * be an empty set.
     */
    private val uploadIds = MutableStateFlow<Set<UInt>?>(null)

    /** The shared files' transfers, once their upload has started. */
    val uploads = combine(transfers, uploadIds) { list, ids -> ids?.let { list.orEmpty().filter { it.id in ids } } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Reads the shared files' names and sizes (from the apps that share them). */
    fun prepare(uris: List<Uri>) {
        if (preparing) return
        preparing = true
        viewModelScope.launch(Dispatchers.IO) {
            // The list is assigned in one step after every URI is read, so files goes straight
            // from null to the full list.
            files.value = uris.map { uri ->
                val (name, size) = uploadHelper.fileInfo(uri)
                SharedFile(uri, mobileVault.localFilesFileInfo(name, LocalFileType.FILE, size, null))
            }
        }
    }

    /** Uploads the shared files into a repo's folder. */
    fun upload(repoId: String, encryptedPath: String) {
        // A snapshot of the transfer ids taken before starting. The difference afterwards isolates
        // this upload's transfers; for example, {1,2} before and {1,2,3,4} after gives {3,4}.
        val before = transfers.value.orEmpty().map { it.id }.toSet()
        uploadHelper.uploadUris(repoId, encryptedPath, files.value.orEmpty().map { it.uri })
        uploadIds.value = transfers.value.orEmpty().map { it.id }.toSet() - before
    }

    /**
     * Icons come from the shared cache, keyed by the file's icon attributes.
     */
    fun fileIcon(file: LocalFile) = fileIconCache.icon(file.fileIconAttrs)
}
