/*
 * Sets up biometric unlock for the routed repo in two steps. A core unlock session in VERIFY mode
 * checks the password, and only its onUnlocked callback hands the password to RepoBiometrics.
 * Outcomes surface as the session's info status, as done, or as error.
 */
package net.bradalin.vault.features.repo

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

/**
 * Sets up biometric unlock of a repo: the core verifies the password, then it is kept for
 * biometric unlock.
 */
@HiltViewModel
class RepoSetupBiometricUnlockDialogViewModel @Inject constructor(
    mobileVault: MobileVault,
    secureStorage: SecureStorage,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val appContext: Context,
) : SubscribeViewModel(mobileVault) {
    private val repoId: String = checkNotNull(savedStateHandle["repoId"])
    /**
     * The session is created with the ViewModel and destroyed in onCleared, and every setUp call
     * reuses it.
     */
    private val unlockId = mobileVault.repoUnlockCreate(repoId, RepoUnlockOptions(RepoUnlockMode.VERIFY))
    val info = subscribe({ mobileVault.repoUnlockInfoSubscribe(unlockId, it) }, mobileVault::repoUnlockInfoData)
    val biometrics = RepoBiometrics(appContext, secureStorage, repoId)

    /** Set when biometric unlock is set up. */
    val done = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)

    fun setUp(password: String) = mobileVault.repoUnlockUnlock(unlockId, password, object : RepoUnlockUnlocked {
        // A null message means biometrics stored the password, which sets done. Any other message
        // is wrapped in a localized error text for the dialog.
        override fun onUnlocked() = biometrics.setUp(password) { message ->
            if (message == null) done.value = true
            else error.value = appContext.getString(R.string.repo_setup_biometric_unlock_prompt_error_message, message)
        }
    })

    override fun onCleared() {
        super.onCleared()
        mobileVault.repoUnlockDestroy(unlockId)
    }
}
