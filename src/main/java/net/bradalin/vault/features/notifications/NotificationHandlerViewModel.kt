/*
 * Shows the core's notifications as snackbars, one at a time, and removes each from the core once
 * it has been shown. The ViewModel follows the notification list, and the composable shows its
 * first entry. Removing that entry makes the core report a new list, which brings the next
 * notification forward.
 */
package net.bradalin.vault.features.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.mobilevault.SubscribeViewModel
import net.bradalin.vault.utils.hiltViewModel

@HiltViewModel
class NotificationHandlerViewModel @Inject constructor(mobileVault: MobileVault) : SubscribeViewModel(mobileVault) {
    val notifications = subscribe(mobileVault::notificationsSubscribe, mobileVault::notificationsData)

    /**
     * Removing in the core is what moves the list on to the next notification.
     */
    fun remove(notificationId: UInt) = mobileVault.notificationsRemove(notificationId)
}

/**
 * Shows the core's notifications one after another as snackbars, each removed once shown.
 */
@Composable
fun NotificationHandler(vm: NotificationHandlerViewModel = hiltViewModel()) {
    val snackbarHostState = LocalSnackbarHostState.current
    // Only the head of the list is shown, and null covers both an empty list and no data yet.
    val notification = vm.notifications.collectAsState().value?.firstOrNull()
    // Keyed by id, so the effect starts again only when a different notification reaches the head.
    // If the composable leaves while the snackbar shows, the effect is cancelled before remove
    // runs, and the notification is shown again later.
    LaunchedEffect(notification?.id) {
        if (notification != null) {
            snackbarHostState.showSnackbar(notification.message)
            vm.remove(notification.id)
        }
    }
}
