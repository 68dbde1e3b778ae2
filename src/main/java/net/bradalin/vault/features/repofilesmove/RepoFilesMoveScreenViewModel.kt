package net.bradalin.vault.features.repofilesmove

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class RepoFilesMoveScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val fileIconCache: FileIconCache,
    private val savedStateHandle: SavedStateHandle,
) : SubscribeViewModel(mobileVault)
