/*
 * Asks for the repo password to set up biometric unlock and shows what
 * RepoSetupBiometricUnlockDialogViewModel reports. Continue sends the password to setUp. The
 * core's verify status and the biometric error feed the error text, and the done flag closes the
 * dialog through onDismiss.
 */
package net.bradalin.vault.features.repo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.bradalin.vault.R
import net.bradalin.vault.Status
import net.bradalin.vault.composables.RepoPasswordField
import net.bradalin.vault.utils.hiltViewModel

@Composable
fun RepoSetupBiometricUnlockDialog(onDismiss: () -> Unit, vm: RepoSetupBiometricUnlockDialogViewModel = hiltViewModel()) {
    val info by vm.info.collectAsState()
    val done by vm.done.collectAsState()
    val error by vm.error.collectAsState()
    // The password survives configuration changes, and Continue stays disabled while it is empty.
    var password by rememberSaveable { mutableStateOf("") }
    // This runs on entry with done false and does nothing, then runs again when done turns true,
    // which dismisses the dialog once.
    LaunchedEffect(done) { if (done) onDismiss() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.repo_info_biometric_unlock_label)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.repo_setup_biometric_unlock_message))
                // Under the field, an error from the core's password check is shown in preference
                // to a biometric error; with neither, no error line appears.
                RepoPasswordField(password, { password = it })
                ((info?.status as? Status.Err)?.error ?: error)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton(onClick = { vm.setUp(password) }, enabled = password.isNotEmpty()) {
                Text(stringResource(R.string.repo_unlock_continue_button))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.repo_info_auto_lock_after_cancel_button)) }
        },
    )
}
