/*
 * Reads the repoId route argument and fails at construction if it is absent. It subscribes to that
 * repo's data from the core as a state flow that RepoGuard reads.
 */
package net.bradalin.vault.features.repo

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

/**
 * Follows the state of the repo that the current route names.
 */
@HiltViewModel
class RepoGuardViewModel @Inject constructor(
    mobileVault: MobileVault,
    savedStateHandle: SavedStateHandle,
) : SubscribeViewModel(mobileVault) {
    val repoId: String = checkNotNull(savedStateHandle["repoId"])
    val repoInfo = subscribe({ mobileVault.reposRepoSubscribe(repoId, it) }, mobileVault::reposRepoData)
}
