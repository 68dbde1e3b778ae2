package net.bradalin.vault.features.repofiles

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.downloads.DownloadHelper
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.SubscribeViewModel
import net.bradalin.vault.features.uploads.UploadHelper

/**
 * A repo's files browser, what the storage and the recent files screens share.
 */
@HiltViewModel
open class RepoFilesScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    protected val fileIconCache: FileIconCache,
    protected val uploadHelper: UploadHelper,
    protected val downloadHelper: DownloadHelper,
    protected val savedStateHandle: SavedStateHandle,
) : SubscribeViewModel(mobileVault)
