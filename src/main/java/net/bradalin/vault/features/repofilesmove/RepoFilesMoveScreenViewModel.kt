/*
 * Runs the destination side of a move or copy held by the core, subscribing to its info and
 * visibility and keeping one core browser for the current folder. Every folder change goes through
 * openDir, which sets the destination in the core before rebuilding the browser. The last browser
 * is destroyed when the model is cleared.
 */
package net.bradalin.vault.features.repofilesmove

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.bradalin.vault.MobileVault
import net.bradalin.vault.RepoFile
import net.bradalin.vault.RepoFilesBrowserDirCreated
import net.bradalin.vault.RepoFilesBrowserInfo
import net.bradalin.vault.RepoFilesBrowserOptions
import net.bradalin.vault.RepoFilesBrowserSource
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

/**
 * Moving or copying files that the core holds: the destination folder (browsed here), then copy or
 * move into it, or cancel.
 */
@HiltViewModel
class RepoFilesMoveScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val fileIconCache: FileIconCache,
    private val savedStateHandle: SavedStateHandle,
) : SubscribeViewModel(mobileVault) {
    val info = subscribe(mobileVault::repoFilesMoveInfoSubscribe, mobileVault::repoFilesMoveInfoData)
    val isVisible = subscribe(mobileVault::repoFilesMoveIsVisibleSubscribe, mobileVault::repoFilesMoveIsVisibleData)

    /**
     * Id of the one live browser; null until openDir first gets past its repoId check.
     */
    private var browserId: UInt? = null

    /** The destination folder's browser. */
    val browser = MutableStateFlow<StateFlow<RepoFilesBrowserInfo?>?>(null)

    /**
     * Runs after info and browser are initialised, as both are declared above; with no info yet no
     * folder opens, and last() throws on an empty chain.
     */
    init {
        info.value?.let { openDir(it.encryptedDestPathChain.last()) }
    }

    /** Makes [encryptedPath] the destination and browses it. */
    fun openDir(encryptedPath: String) {
        val repoId = info.value?.repoId ?: return
        mobileVault.repoFilesMoveSetDestPath(encryptedPath)
        // The old browser is destroyed before the new one is created, so at most one exists.
        browserId?.let(mobileVault::repoFilesBrowsersDestroy)
        val id = mobileVault.repoFilesBrowsersCreate(RepoFilesBrowserSource.Storage(repoId, encryptedPath), RepoFilesBrowserOptions(null))
        browserId = id
        // The subscription captures the local id, so it stays bound to this browser even after
        // browserId moves on.
        browser.value = subscribe({ mobileVault.repoFilesBrowsersInfoSubscribe(id, it) }, mobileVault::repoFilesBrowsersInfoData)
        mobileVault.repoFilesBrowsersLoadFiles(id)
    }

    /** Back to the destination's parent folder; false at the repo's root. */
    fun openParent(): Boolean {
        val chain = info.value?.encryptedDestPathChain ?: return false
        // For a chain [root, a, b] of size 3 this opens a; a one-element chain is the root and
        // yields false.
        if (chain.size < 2) return false
        openDir(chain[chain.size - 2])
        return true
    }

    /** The core asks for the new folder's name; the new folder becomes the destination. */
    fun createDir() = browserId?.let {
        mobileVault.repoFilesBrowsersCreateDir(it, object : RepoFilesBrowserDirCreated {
            override fun onCreated(encryptedPath: String) = openDir(encryptedPath)
        })
    }

    fun moveFiles() = mobileVault.repoFilesMoveMoveFiles()

    fun cancel() = mobileVault.repoFilesMoveCancel()

    fun fileIcon(file: RepoFile) = fileIconCache.icon(file.fileIconAttrs)

    override fun onCleared() {
        super.onCleared()
        // Only the latest browser is left, since openDir released the earlier ones.
        browserId?.let(mobileVault::repoFilesBrowsersDestroy)
    }
}
