/*
 * Gives the folder picker one browser in the core for the route's location. The browser is created
 * when the ViewModel is built, its info is followed as a StateFlow, it is loaded once, and it is
 * destroyed when the ViewModel is cleared. Folders made through the core's dialog are passed to
 * the screen through createdLocation.
 */
package net.bradalin.vault.features.remotefilesdirpicker

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import net.bradalin.vault.FileIconAttrs
import net.bradalin.vault.MobileVault
import net.bradalin.vault.RemoteFilesBrowserDirCreated
import net.bradalin.vault.RemoteFilesBrowserOptions
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

/** A remote files browser of the core at the route's `location` ("" for the remote's places). */
@HiltViewModel
class RemoteFilesDirPickerScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val fileIconCache: FileIconCache,
    private val savedStateHandle: SavedStateHandle,
) : SubscribeViewModel(mobileVault) {
    /**
     * A route without a location argument gets "", the list of places.
     */
    val location = savedStateHandle.get<String>("location").orEmpty()
    /**
     * Created during construction, so every ViewModel has exactly one browser and onCleared always
     * has one to destroy.
     */
    private val browserId = mobileVault.remoteFilesBrowsersCreate(location, RemoteFilesBrowserOptions(null, false))
    /**
     * The subscribe function is wrapped in a lambda to bind browserId, while the data function
     * already takes the subscription id.
     */
    val info = subscribe({ mobileVault.remoteFilesBrowsersInfoSubscribe(browserId, it) }, mobileVault::remoteFilesBrowsersInfoData)

    /** The location of a folder just made with [createDir], until the screen opens it. */
    val createdLocation = MutableStateFlow<String?>(null)

    /**
     * This runs after the info subscription above, since initializers run in order, so the loading
     * states the load starts already reach info.
     */
    init {
        mobileVault.remoteFilesBrowsersLoad(browserId)
    }

    /**
     * Uses the cache's defaults: small size at scale 2u.
     */
    fun icon(attrs: FileIconAttrs) = fileIconCache.icon(attrs)

    /** Asks for the name through the core's dialog. */
    fun createDir() = mobileVault.remoteFilesBrowsersCreateDir(browserId, object : RemoteFilesBrowserDirCreated {
        override fun onCreated(location: String) {
            // Set only when the core reports a created folder. Cancelling the dialog leaves it
            // unchanged.
            createdLocation.value = location
        }
    })

    override fun onCleared() {
        // super unsubscribes info first, so no data is read for a browser after it is destroyed.
        super.onCleared()
        mobileVault.remoteFilesBrowsersDestroy(browserId)
    }
}
