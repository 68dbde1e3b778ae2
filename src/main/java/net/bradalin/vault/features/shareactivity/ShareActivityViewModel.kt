package net.bradalin.vault.features.shareactivity

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.SubscribeViewModel
import net.bradalin.vault.features.uploads.UploadHelper

@HiltViewModel
class ShareActivityViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val uploadHelper: UploadHelper,
    private val fileIconCache: FileIconCache,
) : SubscribeViewModel(mobileVault)
