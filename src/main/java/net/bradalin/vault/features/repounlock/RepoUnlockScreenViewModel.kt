package net.bradalin.vault.features.repounlock

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import net.bradalin.vault.MobileVault
import net.bradalin.vault.RepoUnlockMode
import net.bradalin.vault.RepoUnlockOptions
import net.bradalin.vault.RepoUnlockUnlocked
import net.bradalin.vault.SecureStorage
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class RepoUnlockScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val secureStorage: SecureStorage,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val appContext: Context,
) : SubscribeViewModel(mobileVault) {
    val repoId: String = checkNotNull(savedStateHandle["repoId"])
    private val unlockId = mobileVault.repoUnlockCreate(repoId, RepoUnlockOptions(RepoUnlockMode.UNLOCK))
    val info = subscribe({ mobileVault.repoUnlockInfoSubscribe(unlockId, it) }, mobileVault::repoUnlockInfoData)

    /** Set once the core has unlocked the repo with the password. */
    val unlocked = MutableStateFlow(false)

    fun unlock(password: String) =
        mobileVault.repoUnlockUnlock(unlockId, password, object : RepoUnlockUnlocked {
            override fun onUnlocked() {
                unlocked.value = true
            }
        })

    override fun onCleared() {
        super.onCleared()
        mobileVault.repoUnlockDestroy(unlockId)
    }
}
