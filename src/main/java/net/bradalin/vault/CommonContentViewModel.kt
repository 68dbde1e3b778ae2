/*
 * Builds oauth2Status by handing the injected vault's oauth2StatusSubscribe and oauth2StatusData
 * function references to the subscribe method inherited from SubscribeViewModel.
 */
package net.bradalin.vault

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

/**
 * What the content common to every screen shows: whether the user is signed in.
 */
@HiltViewModel
class CommonContentViewModel @Inject constructor(mobileVault: MobileVault) : SubscribeViewModel(mobileVault) {
    val oauth2Status = subscribe(mobileVault::oauth2StatusSubscribe, mobileVault::oauth2StatusData)
}
