/*
 * Exposes the core's repo list, asks the core to load it once when the model is created, and
 * forwards repo touches to the core.
 */
package net.bradalin.vault.features.repos

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class ReposScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
) : SubscribeViewModel(mobileVault) {
    val repos = subscribe(mobileVault::reposSubscribe, mobileVault::reposData)

    init {
        mobileVault.reposLoad()
    }

    /** Opening a repo touches it, so that its auto-lock counts from now. */
    fun touchRepo(repoId: String) = mobileVault.reposTouchRepo(repoId)
}
