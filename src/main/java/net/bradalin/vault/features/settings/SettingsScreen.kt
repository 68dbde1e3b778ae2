/*
 * Draws the settings list and routes each row's tap. Language opens a picker fed by the view
 * model's locale flows. Clearing the cache runs the suspend clearCache() in a composition-scoped
 * coroutine and reports the result in a snackbar. Information calls the caller's onInfo, and
 * logout goes straight to the view model. Whether the picker shows is local remembered state,
 * reset on pick or dismiss.
 */
package net.bradalin.vault.features.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.features.intl.LanguagePicker
import net.bradalin.vault.utils.hiltViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onInfo: () -> Unit, vm: SettingsScreenViewModel = hiltViewModel()) {
    val snackbarHostState = LocalSnackbarHostState.current
    // This scope is tied to the composition, so a cache clear still running when the screen leaves
    // is cancelled with it.
    val scope = rememberCoroutineScope()
    var showLanguagePicker by remember { mutableStateOf(false) }
    // Both snackbar texts are resolved here during composition, because stringResource is
    // composable and cannot be called inside the launched coroutine.
    val cleared = stringResource(R.string.settings_clear_cache_success)
    val clearFailed = stringResource(R.string.settings_clear_cache_unknown_error)

    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.settings_title)) }) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            Item(stringResource(R.string.settings_change_language_label)) { showLanguagePicker = true }
            Item(stringResource(R.string.settings_clear_cache_label)) {
                // A true result from clearCache() shows the success text. A false one, including
                // an exception the view model turned into false, shows the unknown-error text.
                scope.launch { snackbarHostState.showSnackbar(if (vm.clearCache()) cleared else clearFailed) }
            }
            // Only the information row has a description, and its tap goes to the caller rather
            // than the view model.
            Item(stringResource(R.string.settings_information_label), stringResource(R.string.settings_information_description), onInfo)
            Item(stringResource(R.string.settings_logout_label)) { vm.logout() }
        }
    }
    if (showLanguagePicker) {
        // The locale list may be null before the core sends data, so orEmpty() gives the picker an
        // empty list. Picking a locale both applies it and closes the picker.
        LanguagePicker(
            vm.locales.collectAsState().value.orEmpty(),
            vm.currentLocale.collectAsState().value,
            onPick = { vm.changeLocale(it); showLanguagePicker = false },
            onDismiss = { showLanguagePicker = false },
        )
    }
}

/**
 * Every setting uses this row. The supporting text is passed only when a description exists, so
 * rows without one show just the label.
 */
@Composable
private fun Item(label: String, description: String? = null, onClick: () -> Unit) = ListItem(
    headlineContent = { Text(label) },
    supportingContent = description?.let { { Text(it) } },
    modifier = Modifier.clickable(onClick = onClick),
)
