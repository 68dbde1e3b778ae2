/*
 * Forwards touches from UnlockedRepoWrapper to the core for whatever repo id the caller passes,
 * and holds no state of its own.
 */
package net.bradalin.vault.features.repo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class UnlockedRepoWrapperViewModel @Inject constructor(mobileVault: MobileVault) : SubscribeViewModel(mobileVault) {
    /** The user is using the repo: its auto-lock time starts again. */
    fun touch(repoId: String) = mobileVault.reposTouchRepo(repoId)
}
