/*
 * Top-level composition: a snackbar host state is provided to every screen below it, and the
 * core's sign-in status chooses between a message screen and the navigation host. The notification
 * handler and the dialogs are drawn after either, so they appear over it. MessageScreen is the
 * shared centered layout of a title and an optional message, and NotSupportedScreen uses it too.
 */
package net.bradalin.vault

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.bradalin.vault.features.dialogs.Dialogs
import net.bradalin.vault.features.notifications.NotificationHandler
import net.bradalin.vault.utils.hiltViewModel

/**
 * The app's content: the loading screen until the core has loaded, then the screens of a signed-out
 * or a signed-in user, with the core's notifications and dialogs over them.
 */
@Composable
fun VaultContent(vm: CommonContentViewModel = hiltViewModel()) {
    // The SnackbarHostState is remembered here, so one instance lasts across status changes, and
    // any screen reads it through LocalSnackbarHostState.
    CompositionLocalProvider(LocalSnackbarHostState provides remember { SnackbarHostState() }) {
        when (val status = vm.oauth2Status.collectAsState().value) {
            // Both null (no value yet) and Loading show the loading title. Otherwise, the key on
            // the signed-in flag makes Compose drop and rebuild the navigation host whenever that
            // flag flips. The new host then begins on its own start destination with a fresh back
            // stack.
            null, is Status.Loading -> MessageScreen(stringResource(R.string.loading_title))
            else -> key(status is Status.Loaded) { VaultNavHost(signedIn = status is Status.Loaded) }
        }
        NotificationHandler()
        Dialogs()
    }
}

@Composable
fun NotSupportedScreen() =
    MessageScreen(stringResource(R.string.not_supported_title), stringResource(R.string.not_supported_message))

@Composable
private fun MessageScreen(title: String, message: String? = null) {
    Surface {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            message?.let { Text(it) }
        }
    }
}
