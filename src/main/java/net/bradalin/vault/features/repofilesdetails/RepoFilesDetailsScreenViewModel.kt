package net.bradalin.vault.features.repofilesdetails

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import coil.ImageLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.downloads.DownloadHelper
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.Config
import net.bradalin.vault.features.mobilevault.SubscribeViewModel
import net.bradalin.vault.features.storage.StorageHelper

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
) : SubscribeViewModel(mobileVault)
