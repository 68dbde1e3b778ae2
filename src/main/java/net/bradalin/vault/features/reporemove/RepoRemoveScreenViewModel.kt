package net.bradalin.vault.features.reporemove

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class RepoRemoveScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val savedStateHandle: SavedStateHandle,
) : SubscribeViewModel(mobileVault)
