/*
 * Owns one core unlock session for the repo in the navigation arguments, plus that repo's
 * biometric helper. Both unlock paths end in the same core call; the biometric one just supplies
 * the stored password. Success sets unlocked, which the screen turns into navigation, and
 * biometric problems land in biometricsMessage as text.
 */
package net.bradalin.vault.features.repounlock

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import net.bradalin.vault.MobileVault
import net.bradalin.vault.R
import net.bradalin.vault.RepoUnlockMode
import net.bradalin.vault.RepoUnlockOptions
import net.bradalin.vault.RepoUnlockUnlocked
import net.bradalin.vault.SecureStorage
import net.bradalin.vault.features.mobilevault.SubscribeViewModel
import net.bradalin.vault.features.repo.RepoBiometrics

@HiltViewModel
class RepoUnlockScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val secureStorage: SecureStorage,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val appContext: Context,
) : SubscribeViewModel(mobileVault) {
    /**
     * checkNotNull throws IllegalStateException when the repoId argument is missing.
     */
    val repoId: String = checkNotNull(savedStateHandle["repoId"])
    /**
     * Created with the model and destroyed in onCleared; every unlock call reuses it.
     */
    private val unlockId = mobileVault.repoUnlockCreate(repoId, RepoUnlockOptions(RepoUnlockMode.UNLOCK))
    val info = subscribe({ mobileVault.repoUnlockInfoSubscribe(unlockId, it) }, mobileVault::repoUnlockInfoData)

    val biometrics = RepoBiometrics(appContext, secureStorage, repoId)

    /** Set once the core has unlocked the repo with the password. */
    val unlocked = MutableStateFlow(false)

    /** What the biometric unlock or its setup has to tell the user. */
    val biometricsMessage = MutableStateFlow<String?>(null)

    /** Unlocks with the password; with setUpBiometrics, then keeps it for biometric unlock. */
    fun unlock(password: String, setUpBiometrics: Boolean = false) =
        mobileVault.repoUnlockUnlock(unlockId, password, object : RepoUnlockUnlocked {
            override fun onUnlocked() {
                // setUp starts only after the core has accepted the password, so a rejected
                // password is never stored; unlocked is set without waiting for setUp's callback.
                if (setUpBiometrics) {
                    biometrics.setUp(password) { error ->
                        error?.let { biometricsMessage.value = appContext.getString(R.string.repo_setup_biometric_unlock_prompt_error_message, it) }
                    }
                }
                unlocked.value = true
            }
        })

    /**
     * The stored password goes through unlock with setUpBiometrics false, so it is not stored
     * again.
     */
    fun unlockWithBiometrics() = biometrics.password(
        onPassword = { unlock(it) },
        onError = { biometricsMessage.value = it },
        onInvalidated = { biometricsMessage.value = appContext.getString(R.string.repo_unlock_biometric_info_changed_message) },
    )

    override fun onCleared() {
        super.onCleared()
        mobileVault.repoUnlockDestroy(unlockId)
    }
}
