/*
 * Shows one repo's lock state and settings and turns the user's choices into calls on
 * RepoInfoScreenViewModel. The repo comes from the ViewModel's subscription. While the repo is
 * unlocked, the screen also offers the auto-lock time (picked in AutoLockDialog), locking when the
 * app is hidden, and biometric unlock (set up in RepoSetupBiometricUnlockDialog). Whether each
 * dialog is open is local Compose state. Settings change only through the ViewModel, and the shown
 * values follow the core's repo data, so nothing here writes them directly.
 */
package net.bradalin.vault.features.repo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.RepoAutoLockAfter
import net.bradalin.vault.RepoState
import net.bradalin.vault.utils.hiltViewModel

/** The auto-lock choices that the app offers, in order. */
private val autoLockChoices = listOf(
    RepoAutoLockAfter.Inactive1Minute, RepoAutoLockAfter.Inactive5Mininutes, RepoAutoLockAfter.Inactive10Minutes,
    RepoAutoLockAfter.Inactive30Minutes, RepoAutoLockAfter.Inactive1Hour, RepoAutoLockAfter.Inactive2Hours,
    RepoAutoLockAfter.Inactive4Hours, RepoAutoLockAfter.NoLimit,
)

/**
 * Maps each auto-lock setting to its label. A Custom value is shown in whole minutes by integer
 * division, so 150 seconds reads as 2 and anything under 60 seconds reads as 0. That count both
 * picks the plural form and fills in the number.
 */
@Composable
private fun autoLockLabel(after: RepoAutoLockAfter): String = when (after) {
    RepoAutoLockAfter.Inactive1Minute -> stringResource(R.string.repo_info_auto_lock_after_inactive_1_minute)
    RepoAutoLockAfter.Inactive5Mininutes -> stringResource(R.string.repo_info_auto_lock_after_inactive_5_minutes)
    RepoAutoLockAfter.Inactive10Minutes -> stringResource(R.string.repo_info_auto_lock_after_inactive_10_minutes)
    RepoAutoLockAfter.Inactive30Minutes -> stringResource(R.string.repo_info_auto_lock_after_inactive_30_minutes)
    RepoAutoLockAfter.Inactive1Hour -> stringResource(R.string.repo_info_auto_lock_after_inactive_1_hour)
    RepoAutoLockAfter.Inactive2Hours -> stringResource(R.string.repo_info_auto_lock_after_inactive_2_hours)
    RepoAutoLockAfter.Inactive4Hours -> stringResource(R.string.repo_info_auto_lock_after_inactive_4_hours)
    RepoAutoLockAfter.NoLimit -> stringResource(R.string.repo_info_auto_lock_after_no_time_limit)
    is RepoAutoLockAfter.Custom -> (after.seconds / 60u).toInt().let {
        pluralStringResource(R.plurals.repo_info_auto_lock_after_custom, it, it)
    }
}

/**
 * A repo's state and settings: lock or unlock it, when it locks by itself, and destroy it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RepoInfoScreen(onUnlock: () -> Unit, onDestroy: () -> Unit, vm: RepoInfoScreenViewModel = hiltViewModel()) {
    // This is null until the repo data arrives; until then the top bar shows an empty title and
    // the body stays blank.
    val repo = vm.repoInfo.collectAsState().value?.repo
    // These flags say whether the two dialogs are open, and each dialog's dismiss or confirm
    // clears its own flag.
    var choosingAutoLock by remember { mutableStateOf(false) }
    var settingUpBiometrics by remember { mutableStateOf(false) }
    // Each setup gets a ViewModel of its own, so the dialog starts from a fresh state.
    var biometricSetups by rememberSaveable { mutableIntStateOf(0) }
    Scaffold(
        topBar = { TopAppBar(title = { Text(repo?.name.orEmpty()) }) },
        snackbarHost = { SnackbarHost(LocalSnackbarHostState.current) },
    ) { padding ->
        if (repo == null) return@Scaffold
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            val unlocked = repo.state == RepoState.UNLOCKED
            // The lock row acts on the current state. Tapping an unlocked repo locks it at once
            // through the core, while tapping a locked repo calls onUnlock.
            ListItem(
                headlineContent = {
                    Text(stringResource(if (unlocked) R.string.repo_info_unlocked_label else R.string.repo_info_locked_label))
                },
                supportingContent = if (unlocked) null else { { Text(stringResource(R.string.repo_info_unlock_description)) } },
                leadingContent = {
                    if (unlocked) {
                        Icon(Icons.Filled.LockOpen, stringResource(R.string.repo_info_unlocked_content_desc))
                    } else {
                        Icon(Icons.Filled.Lock, stringResource(R.string.repo_info_locked_content_desc))
                    }
                },
                modifier = Modifier.clickable { if (unlocked) vm.lock() else onUnlock() },
            )
            HorizontalDivider()
            if (unlocked) {
                // The label is built once, outside the ListItem, so the same text feeds both the
                // visible value and the row's content description.
                val autoLockValue = autoLockLabel(repo.autoLock.after)
                val autoLockDescription = stringResource(R.string.repo_info_auto_lock_after_value_content_desc, autoLockValue)
                ListItem(
                    headlineContent = { Text(stringResource(R.string.repo_info_auto_lock_after_label)) },
                    supportingContent = { Text(autoLockValue) },
                    modifier = Modifier.semantics { contentDescription = autoLockDescription }.clickable { choosingAutoLock = true },
                )
                val lockWhenHiddenDescription = stringResource(R.string.repo_info_lock_when_app_hidden_content_desc)
                // The switch shows the core's value and sends each flip to the ViewModel. It only
                // moves once the new setting comes back in the repo data.
                ListItem(
                    headlineContent = { Text(stringResource(R.string.repo_info_lock_when_app_hidden_label)) },
                    supportingContent = { Text(stringResource(R.string.repo_info_lock_when_app_hidden_description)) },
                    trailingContent = {
                        Switch(
                            repo.autoLock.onAppHidden,
                            vm::setLockWhenAppHidden,
                            Modifier.semantics { contentDescription = lockWhenHiddenDescription },
                        )
                    },
                )
                if (vm.biometrics.isAvailable) {
                    val biometricUnlock by vm.biometricUnlock.collectAsState()
                    val biometricDescription = stringResource(R.string.repo_info_biometric_unlock_content_desc)
                    // Turning this switch on doesn't change biometricUnlock. It opens the setup
                    // dialog under a new key, and the switch only shows on after the dialog closes
                    // and refreshBiometricUnlock rereads the stored state. Turning it off removes
                    // the setup at once.
                    ListItem(
                        headlineContent = { Text(stringResource(R.string.repo_info_biometric_unlock_label)) },
                        supportingContent = { Text(stringResource(R.string.repo_info_biometric_unlock_description)) },
                        trailingContent = {
                            Switch(
                                biometricUnlock,
                                { if (it) { biometricSetups++; settingUpBiometrics = true } else vm.disableBiometricUnlock() },
                                Modifier.semantics { contentDescription = biometricDescription },
                            )
                        },
                    )
                }
                HorizontalDivider()
            }
            // Destroy is offered whether or not the repo is unlocked, and its effect is left to
            // onDestroy.
            ListItem(
                headlineContent = { Text(stringResource(R.string.repo_info_destroy_repo_label), color = MaterialTheme.colorScheme.error) },
                supportingContent = { Text(stringResource(R.string.repo_info_destroy_repo_description)) },
                modifier = Modifier.clickable(onClick = onDestroy),
            )
        }
        // Closing the dialog, whether by success or cancel, rereads whether biometric unlock is
        // set up. The dialog's ViewModel stores it through its own RepoBiometrics, so this
        // screen's flow wouldn't otherwise see the change.
        if (settingUpBiometrics) {
            RepoSetupBiometricUnlockDialog(
                onDismiss = { settingUpBiometrics = false; vm.refreshBiometricUnlock() },
                vm = hiltViewModel(key = "biometricSetup$biometricSetups"),
            )
        }
        // Confirm saves the chosen value and closes the dialog; the trailing lambda only closes it
        // and leaves the setting as it was.
        if (choosingAutoLock) {
            AutoLockDialog(repo.autoLock.after, onConfirm = { vm.setAutoLockAfter(it); choosingAutoLock = false }) {
                choosingAutoLock = false
            }
        }
    }
}

/**
 * A radio list of auto-lock choices that starts at current. The selection stays local until
 * confirm passes it to onConfirm. The remembered selection isn't reset if current changes while
 * the dialog is open.
 */
@Composable
private fun AutoLockDialog(current: RepoAutoLockAfter, onConfirm: (RepoAutoLockAfter) -> Unit, onDismiss: () -> Unit) {
    var selected by remember { mutableStateOf(current) }
    // A Custom current value isn't among the eight fixed choices, so it is appended as a ninth
    // entry to keep it visible and selectable.
    val choices = if (current is RepoAutoLockAfter.Custom) autoLockChoices + current else autoLockChoices
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.repo_info_auto_lock_after_label)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                choices.forEach { choice ->
                    Row(Modifier.fillMaxWidth().clickable { selected = choice }, verticalAlignment = Alignment.CenterVertically) {
                        // Both the row and its radio button set the selection, so the whole row is
                        // a tap target.
                        RadioButton(selected = choice == selected, onClick = { selected = choice })
                        Text(autoLockLabel(choice))
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(selected) }) { Text(stringResource(R.string.repo_info_auto_lock_after_confirm_button)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.repo_info_auto_lock_after_cancel_button)) } },
    )
}
