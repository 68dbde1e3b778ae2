/*
 * Shows the landing screen: the logo, a greeting, the sign-in error the core reports, a sign-in
 * button and buttons for the language picker and the info screen. Its ViewModel supplies the
 * sign-in status and the locales as StateFlows from the core. Sign-in goes through the ViewModel,
 * and a failed browser launch is shown as a snackbar on the host the app shares.
 */
package net.bradalin.vault.features.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.Status
import net.bradalin.vault.features.intl.LanguagePicker
import net.bradalin.vault.utils.hiltViewModel

@Composable
fun LandingScreen(onInfo: () -> Unit, vm: LandingScreenViewModel = hiltViewModel()) {
    // The context is read here because login must open the browser from inside an onClick lambda,
    // where composition locals can't be read.
    val context = LocalContext.current
    val snackbarHostState = LocalSnackbarHostState.current
    // The scope belongs to this composition, so a snackbar still showing is cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()
    val dark = isSystemInDarkTheme()
    // Null until the core's first value arrives, and only an Err value shows anything.
    val status by vm.oauth2Status.collectAsState()
    // Held only by this composition and not saved, so the picker is closed again after the
    // activity is recreated.
    var showLanguagePicker by remember { mutableStateOf(false) }
    // Resolved during composition because showSnackbar runs in a coroutine, where stringResource
    // can't be called.
    val browserLaunchFailed = stringResource(R.string.auth_browser_launch_failed_message)

    // The host comes from LocalSnackbarHostState, so it is the same host other screens and the
    // notification handler show on.
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The Row fills the width so that the End arrangement pushes both buttons to the right
            // edge.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = { showLanguagePicker = true }) {
                    Icon(Icons.Outlined.Language, stringResource(R.string.landing_language_picker_button_content_desc))
                }
                IconButton(onClick = onInfo) {
                    Icon(Icons.Outlined.Info, stringResource(R.string.landing_info_button_content_desc))
                }
            }
            // Both images switch between light and dark drawables according to the system theme at
            // composition.
            Image(
                painterResource(if (dark) R.drawable.landing_logo_dark else R.drawable.landing_logo),
                stringResource(R.string.landing_logo_content_desc),
            )
            Image(
                painterResource(if (dark) R.drawable.landing_graphic_dark else R.drawable.landing_graphic),
                stringResource(R.string.landing_graphic_content_desc),
            )
            Text(stringResource(R.string.landing_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.landing_message), textAlign = TextAlign.Center)
            (status as? Status.Err)?.let { Text(it.error, color = MaterialTheme.colorScheme.error) }
            // login returns false only when no browser could be opened, and only then is the
            // snackbar launched.
            Button(onClick = {
                if (!vm.login(context)) scope.launch { snackbarHostState.showSnackbar(browserLaunchFailed) }
            }) {
                Text(stringResource(R.string.landing_get_started_button))
            }
        }
    }
    // The locale flows are collected only while the picker shows. A null list, before the core has
    // reported locales, gives an empty dialog.
    if (showLanguagePicker) {
        LanguagePicker(
            vm.locales.collectAsState().value.orEmpty(),
            vm.currentLocale.collectAsState().value,
            onPick = { vm.changeLocale(it); showLanguagePicker = false },
            onDismiss = { showLanguagePicker = false },
        )
    }
}
