/*
 * Collects a repo password and unlocks through the view model, offering biometric unlock or its
 * setup where the device supports it. Unlock state, errors and biometric messages come from the
 * view model's flows. The password stays in saveable screen state and is passed only on a button
 * press. The screen leaves through onUnlocked once the unlocked flag turns true.
 */
package net.bradalin.vault.features.repounlock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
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
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.Status
import net.bradalin.vault.composables.RepoPasswordField
import net.bradalin.vault.utils.hiltViewModel

/**
 * Asks for a repo's password; onUnlocked runs once the core has unlocked it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RepoUnlockScreen(onUnlocked: () -> Unit, vm: RepoUnlockScreenViewModel = hiltViewModel()) {
    val info by vm.info.collectAsState()
    val unlocked by vm.unlocked.collectAsState()
    // Null until the biometric path has something to report.
    val biometricsMessage by vm.biometricsMessage.collectAsState()
    var password by rememberSaveable { mutableStateOf("") }
    // Runs on first composition with false, doing nothing, and again when unlocked becomes true.
    LaunchedEffect(unlocked) { if (unlocked) onUnlocked() }
    Scaffold(
        topBar = { TopAppBar(title = { Text(info?.repoName.orEmpty()) }) },
        snackbarHost = { SnackbarHost(LocalSnackbarHostState.current) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.repo_unlock_message))
            RepoPasswordField(password, { password = it }, Modifier.fillMaxWidth())
            (info?.status as? Status.Err)?.let { Text(it.error, color = MaterialTheme.colorScheme.error) }
            // Biometric messages sit below the password error, in the default text colour.
            biometricsMessage?.let { Text(it) }
            // Disabled while the unlock is Loading, so one press cannot start a second attempt
            // mid-way.
            Button(
                onClick = { vm.unlock(password) },
                enabled = password.isNotEmpty() && info?.status !is Status.Loading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.repo_unlock_continue_button))
            }
            // Biometric buttons appear only where the device supports it; isSetUp chooses between
            // unlocking with the stored password and offering to store this one.
            if (vm.biometrics.isAvailable) {
                if (vm.biometrics.isSetUp) {
                    OutlinedButton(onClick = vm::unlockWithBiometrics, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.repo_unlock_biometric_unlock_button))
                    }
                } else {
                    // Setup works by unlocking with the typed password, so like the main button it
                    // needs a non-empty one.
                    OutlinedButton(onClick = { vm.unlock(password, setUpBiometrics = true) }, enabled = password.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.repo_unlock_setup_biometric_unlock_button))
                    }
                }
            }
        }
    }
}
