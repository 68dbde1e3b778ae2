/*
 * Subscribes to the user and to the picture's loaded flag, then asks the core to make sure the
 * picture is loaded; the bytes are read on demand.
 */
package net.bradalin.vault.features.user

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

/**
 * The signed-in user and their profile picture, which the core is asked to load.
 */
@HiltViewModel
class UserIconViewModel @Inject constructor(
    mobileVault: MobileVault,
) : SubscribeViewModel(mobileVault) {
    val user = subscribe(mobileVault::userSubscribe, mobileVault::userData)
    val profilePictureLoaded =
        subscribe(mobileVault::userProfilePictureLoadedSubscribe, mobileVault::userProfilePictureLoadedData)

    /**
     * Runs after both subscriptions, since initialisers run in declaration order.
     */
    init {
        mobileVault.userEnsureProfilePicture()
    }

    fun profilePicture(): ByteArray? = mobileVault.userGetProfilePicture()
}
