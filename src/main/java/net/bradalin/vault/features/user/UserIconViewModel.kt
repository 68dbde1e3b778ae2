package net.bradalin.vault.features.user

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class UserIconViewModel @Inject constructor(
    mobileVault: MobileVault,
) : SubscribeViewModel(mobileVault)
