/*
 * Turns the core's callback subscriptions into StateFlows and ends them when the ViewModel is
 * cleared. subscribe registers a callback that reads the topic's data again on each change, reads
 * it once itself, and records the id. onCleared gives every recorded id back to the core.
 */
package net.bradalin.vault.features.mobilevault

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.bradalin.vault.MobileVault
import net.bradalin.vault.SubscriptionCallback

/**
 * Follows the core's topics for as long as the ViewModel lives: each subscription's value is read
 * again on every change the core reports, and the subscriptions end when the ViewModel is cleared.
 * The app's other ViewModels build on it.
 */
@HiltViewModel
open class SubscribeViewModel @Inject constructor(val mobileVault: MobileVault) : ViewModel() {
    /**
     * Ids of every subscription this ViewModel made, kept so onCleared can end them.
     */
    private val subscriptionIds = mutableListOf<UInt>()

    /**
     * subscribe registers with the core and returns an id, and data reads the current value for
     * that id. The flow is created before the core can call back.
     */
    fun <T> subscribe(subscribe: (SubscriptionCallback) -> UInt, data: (UInt) -> T?): StateFlow<T?> {
        val flow = MutableStateFlow<T?>(null)
        // The callback uses the id it is given, because the core may call it before this line has
        // stored the returned id.
        val id = subscribe(object : SubscriptionCallback {
            // One at a time: changes told from several threads (transfers) must not leave an older value last.
            override fun onChange(id: UInt) = synchronized(flow) {
                flow.value = data(id)
            }
        })
        // This first read comes after subscribing, so a change made in between is not missed. The
        // lock keeps it from landing after a newer value from onChange.
        synchronized(flow) { flow.value = data(id) }
        // Guarded because subscribe can run from initializers and onCleared from another call, and
        // both use the one list.
        synchronized(subscriptionIds) { subscriptionIds.add(id) }
        return flow
    }

    override fun onCleared() {
        synchronized(subscriptionIds) { subscriptionIds.forEach { mobileVault.unsubscribe(it) } }
    }
}
