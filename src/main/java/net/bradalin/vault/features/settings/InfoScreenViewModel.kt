package net.bradalin.vault.features.settings

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.mobilevault.Config
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class InfoScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val config: Config,
) : SubscribeViewModel(mobileVault)
