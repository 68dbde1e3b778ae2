/*
 * Holds one core remove session for the repo named in the navigation arguments: created when the
 * model is built, used for the info subscription and the remove call, and destroyed in onCleared.
 */
package net.bradalin.vault.features.reporemove

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import net.bradalin.vault.MobileVault
import net.bradalin.vault.RepoRemoved
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class RepoRemoveScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    savedStateHandle: SavedStateHandle,
) : SubscribeViewModel(mobileVault) {
    /**
     * checkNotNull throws IllegalStateException when the repoId argument is missing.
     */
    private val removeId = mobileVault.repoRemoveCreate(checkNotNull(savedStateHandle["repoId"]))
    val info = subscribe({ mobileVault.repoRemoveInfoSubscribe(removeId, it) }, mobileVault::repoRemoveInfoData)

    /** Set once the core has destroyed the repo. */
    val removed = MutableStateFlow(false)

    /**
     * Only success is signalled here; the screen reads failures from info's status.
     */
    fun remove(password: String) = mobileVault.repoRemoveRemove(removeId, password, object : RepoRemoved {
        override fun onRemoved() {
            removed.value = true
        }
    })

    override fun onCleared() {
        super.onCleared()
        mobileVault.repoRemoveDestroy(removeId)
    }
}
