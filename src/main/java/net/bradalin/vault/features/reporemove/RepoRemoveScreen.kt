/*
 * Asks for a repo's password before destroying it. The typed password stays in saveable screen
 * state and reaches the view model only when the destroy button is pressed. Navigation away
 * happens through onRemoved once the view model's removed flag turns true, and failures show as
 * the error of the remove info's status.
 */
package net.bradalin.vault.features.reporemove

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.bradalin.vault.R
import net.bradalin.vault.Status
import net.bradalin.vault.composables.RepoPasswordField
import net.bradalin.vault.utils.hiltViewModel

/**
 * Destroys a repo once its password is given; onRemoved runs when the core has done it.
 */
@Composable
fun RepoRemoveScreen(onRemoved: () -> Unit, vm: RepoRemoveScreenViewModel = hiltViewModel()) {
    val info by vm.info.collectAsState()
    val removed by vm.removed.collectAsState()
    // rememberSaveable keeps the typed password across configuration changes.
    var password by rememberSaveable { mutableStateOf("") }
    // The initial false does nothing; the effect reruns when removed turns true.
    LaunchedEffect(removed) { if (removed) onRemoved() }
    Scaffold(
        topBar = ComposableSingletonsRepoRemoveScreenKt.repoRemoveTopBar,
        snackbarHost = ComposableSingletonsRepoRemoveScreenKt.snackbarHost,
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The name only appears once info has loaded.
            info?.repoName?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            Text(stringResource(R.string.repo_remove_message))
            RepoPasswordField(password, { password = it }, Modifier.fillMaxWidth())
            (info?.status as? Status.Err)?.let { Text(it.error, color = MaterialTheme.colorScheme.error) }
            // Enabled only with a non-empty password, in the theme's error colour; each press
            // sends the current password to the view model.
            Button(
                onClick = { vm.remove(password) },
                enabled = password.isNotEmpty(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletonsRepoRemoveScreenKt.destroyButtonText,
            )
        }
    }
}
