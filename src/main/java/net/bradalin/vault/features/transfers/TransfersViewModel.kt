package net.bradalin.vault.features.transfers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class TransfersViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val fileIconCache: FileIconCache,
) : SubscribeViewModel(mobileVault)
