/*
 * Creates one core file browser for the repo folder named by the navigation arguments, loads it at
 * once, and exposes its info as a subscribed flow. The browser is destroyed when the ViewModel is
 * cleared. Every call goes through browserId, so it has to stay valid from construction until
 * onCleared.
 */
package net.bradalin.vault.features.sharetarget

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.FileIconAttrs
import net.bradalin.vault.MobileVault
import net.bradalin.vault.RepoFilesBrowserDirCreated
import net.bradalin.vault.RepoFilesBrowserOptions
import net.bradalin.vault.RepoFilesBrowserSource
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

/**
 * A folder of the repo that shared files go into: its folders, and a new folder in it.
 */
@HiltViewModel
class ShareTargetRepoFilesViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val fileIconCache: FileIconCache,
    private val savedStateHandle: SavedStateHandle,
) : SubscribeViewModel(mobileVault) {
    /**
     * checkNotNull throws IllegalStateException when the route has no repoId, so construction
     * fails.
     */
    val repoId: String = checkNotNull(savedStateHandle["repoId"])
    /**
     * A missing path falls back to the repo root, "/".
     */
    val encryptedPath: String get() = savedStateHandle["path"] ?: "/"

    /**
     * The browser is created during construction, after repoId and encryptedPath are read. Each
     * ViewModel instance owns exactly one browser.
     */
    private val browserId = mobileVault.repoFilesBrowsersCreate(RepoFilesBrowserSource.Storage(repoId, encryptedPath), RepoFilesBrowserOptions(null))
    val info = subscribe({ mobileVault.repoFilesBrowsersInfoSubscribe(browserId, it) }, mobileVault::repoFilesBrowsersInfoData)

    init {
        loadFiles()
    }

    fun loadFiles() = mobileVault.repoFilesBrowsersLoadFiles(browserId)

    /** The core asks for the folder's name. */
    fun createDir() = mobileVault.repoFilesBrowsersCreateDir(browserId, object : RepoFilesBrowserDirCreated {
        override fun onCreated(encryptedPath: String) {}
    })

    fun fileIcon(attrs: FileIconAttrs) = fileIconCache.icon(attrs)

    override fun onCleared() {
        super.onCleared()
        // Destroys the core browser after the base class's cleanup; browserId must not be used
        // after this.
        mobileVault.repoFilesBrowsersDestroy(browserId)
    }
}
