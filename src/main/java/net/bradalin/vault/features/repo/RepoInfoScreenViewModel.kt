/*
 * Backs RepoInfoScreen. It follows the routed repo's data from the core, forwards lock and
 * auto-lock changes to the core, and keeps biometric state in a RepoBiometrics for that repo.
 */
package net.bradalin.vault.features.repo

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import net.bradalin.vault.MobileVault
import net.bradalin.vault.RepoAutoLock
import net.bradalin.vault.RepoAutoLockAfter
import net.bradalin.vault.SecureStorage
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class RepoInfoScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val secureStorage: SecureStorage,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val appContext: Context,
) : SubscribeViewModel(mobileVault) {
    val repoId: String = checkNotNull(savedStateHandle["repoId"])
    val repoInfo = subscribe({ mobileVault.reposRepoSubscribe(repoId, it) }, mobileVault::reposRepoData)

    val biometrics = RepoBiometrics(appContext, secureStorage, repoId)
    /**
     * This is set from isSetUp once at construction and never updates by itself, so
     * refreshBiometricUnlock must be called after anything changes the stored setup.
     */
    val biometricUnlock = MutableStateFlow(biometrics.isSetUp)

    fun refreshBiometricUnlock() {
        biometricUnlock.value = biometrics.isSetUp
    }

    fun disableBiometricUnlock() {
        biometrics.remove()
        refreshBiometricUnlock()
    }

    fun lock() = mobileVault.reposLockRepo(repoId)

    /**
     * Rebuilds the whole RepoAutoLock from the latest repo data with one field changed, so the
     * other field keeps its current value. Before the data arrives, the call does nothing.
     */
    private fun setAutoLock(change: (RepoAutoLock) -> RepoAutoLock) {
        repoInfo.value?.repo?.let { mobileVault.reposSetAutoLock(repoId, change(it.autoLock)) }
    }

    fun setAutoLockAfter(after: RepoAutoLockAfter) = setAutoLock { it.copy(after = after) }

    fun setLockWhenAppHidden(onAppHidden: Boolean) = setAutoLock { it.copy(onAppHidden = onAppHidden) }
}
