/*
 * Narrows the shared files browser view model to a repo's recently changed files; everything
 * except the browser's source comes from RepoFilesScreenViewModel.
 */
package net.bradalin.vault.features.repofiles

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.RepoFilesBrowserSource
import net.bradalin.vault.features.downloads.DownloadHelper
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.uploads.UploadHelper

/**
 * A repo's recently changed files.
 */
@HiltViewModel
class RepoFilesRecentScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    fileIconCache: FileIconCache,
    uploadHelper: UploadHelper,
    downloadHelper: DownloadHelper,
    savedStateHandle: SavedStateHandle,
) : RepoFilesScreenViewModel(mobileVault, fileIconCache, uploadHelper, downloadHelper, savedStateHandle) {
    /**
     * Only repoId goes into this source, so the route's path is ignored. The base class reads this
     * getter when it lazily creates the browser during its init.
     */
    override val source: RepoFilesBrowserSource get() = RepoFilesBrowserSource.Recent(repoId)
}
