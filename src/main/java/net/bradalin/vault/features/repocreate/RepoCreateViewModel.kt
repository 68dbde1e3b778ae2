/*
 * Wraps one core repo-create session identified by createId. Every call forwards to the core with
 * that id, and the form and the result come back through the info subscription.
 */
package net.bradalin.vault.features.repocreate

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.RemoteFilesLocation
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

/** One repo-create flow of the core, from the form to the created repo; ended with the ViewModel. */
@HiltViewModel
class RepoCreateViewModel @Inject constructor(
    mobileVault: MobileVault,
) : SubscribeViewModel(mobileVault) {
    /**
     * Property initializers run before the init block, so createId exists when the subscription
     * and the initial load use it. The session is destroyed in onCleared.
     */
    private val createId = mobileVault.repoCreateCreate()
    val info = subscribe({ mobileVault.repoCreateInfoSubscribe(createId, it) }, mobileVault::repoCreateInfoData)

    init {
        mobileVault.repoCreateCreateLoad(createId)
    }

    fun setLocation(location: RemoteFilesLocation) = mobileVault.repoCreateSetLocation(createId, location)

    fun setPassword(password: String) = mobileVault.repoCreateSetPassword(createId, password)

    fun setSalt(salt: String?) = mobileVault.repoCreateSetSalt(createId, salt)

    /** False when the text is not a config (the form then holds `fillFromRcloneConfigError`). */
    fun fillFromRcloneConfig(config: String) = mobileVault.repoCreateFillFromRcloneConfig(createId, config)

    fun createRepo() = mobileVault.repoCreateCreateRepo(createId)

    override fun onCleared() {
        super.onCleared()
        mobileVault.repoCreateDestroy(createId)
    }
}
