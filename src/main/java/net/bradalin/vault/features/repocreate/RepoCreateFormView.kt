/*
 * Draws the repo-create form from a RepoCreateForm snapshot and sends every edit back through
 * callbacks, so form values live with the caller. Local saveable state tracks which info dialog is
 * open, whether the salt field is revealed, and whether the rclone dialog is open. The load and
 * create statuses drive the error texts, the Create button's enabled state and the spinner.
 * Labels, icons and button contents come from Slots.
 */
package net.bradalin.vault.features.repocreate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import net.bradalin.vault.R
import net.bradalin.vault.RepoCreateForm
import net.bradalin.vault.Status
import net.bradalin.vault.composables.RepoPasswordField
import net.bradalin.vault.features.repocreate.ComposableSingletonsRepoCreateFormView as Slots

/**
 * The create form: location (picked in the dir picker), password, the advanced salt, filling from
 * an rclone config, and create; each field's info button explains it.
 */
@Composable
fun RepoCreateFormView(
    form: RepoCreateForm,
    onPickLocation: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onSaltChange: (String?) -> Unit,
    onFillFromRcloneConfig: (String) -> Boolean,
    onCreate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The open info dialog, held as a pair of string resource ids (title, then text); null means
    // no info dialog is open.
    var info by rememberSaveable { mutableStateOf<Pair<Int, Int>?>(null) }
    // Once shown, the salt field stays, because nothing sets this back to false.
    var showAdvanced by rememberSaveable { mutableStateOf(false) }
    var showRclone by rememberSaveable { mutableStateOf(false) }
    val locationDesc = stringResource(R.string.repo_create_form_location_content_desc)
    val saltDesc = stringResource(R.string.repo_create_form_salt_content_desc)

    Column(
        modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        (form.createLoadStatus as? Status.Err)?.let { Text(it.error, color = MaterialTheme.colorScheme.error) }
        FieldWithInfo(Slots.locationInfoIcon, { info = R.string.repo_create_form_location_info_title to R.string.repo_create_form_location_info_text }) {
            Box(it) {
                // The location can't be typed; the field shows the breadcrumb names joined by
                // slashes, so crumbs a and b read as "a / b".
                OutlinedTextField(
                    value = form.locationBreadcrumbs.joinToString(" / ") { crumb -> crumb.name },
                    onValueChange = {},
                    readOnly = true,
                    label = Slots.locationLabel,
                    modifier = Modifier.fillMaxWidth(),
                )
                // A box the size of the field sits on top and takes the clicks, so a tap opens the
                // dir picker instead of focusing the read-only field. It also carries the
                // accessible description.
                Box(Modifier.matchParentSize().semantics { contentDescription = locationDesc }.clickable(onClick = onPickLocation))
            }
        }
        FieldWithInfo(Slots.passwordInfoIcon, { info = R.string.repo_create_form_password_info_title to R.string.repo_create_form_password_info_text }) {
            RepoPasswordField(form.password, onPasswordChange, it, stringResource(R.string.repo_create_form_password_placeholder))
        }
        if (showAdvanced) {
            FieldWithInfo(Slots.saltInfoIcon, { info = R.string.repo_create_form_salt_info_title to R.string.repo_create_form_salt_info_text }) {
                // Clearing the field sends null, not empty text.
                OutlinedTextField(
                    value = form.salt.orEmpty(),
                    onValueChange = { salt -> onSaltChange(salt.ifEmpty { null }) },
                    label = Slots.saltLabel,
                    placeholder = Slots.saltPlaceholder,
                    singleLine = true,
                    modifier = it.semantics { contentDescription = saltDesc },
                )
            }
        } else {
            TextButton(onClick = { showAdvanced = true }, content = Slots.showAdvancedSettingsButtonContent)
        }
        // Opens the rclone dialog; errors from filling come back as
        // form.fillFromRcloneConfigError.
        OutlinedButton(onClick = { showRclone = true }, content = Slots.fromRcloneConfigButtonContent)
        (form.createRepoStatus as? Status.Err)?.let { Text(it.error, color = MaterialTheme.colorScheme.error) }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Create stays disabled while a create is running, so a second tap can't start
            // another; otherwise form.canCreate decides.
            Button(
                onClick = onCreate,
                enabled = form.canCreate && form.createRepoStatus !is Status.Loading,
                content = Slots.createButtonContent,
            )
            // One spinner covers both the initial load and the create.
            if (form.createLoadStatus is Status.Loading || form.createRepoStatus is Status.Loading) CircularProgressIndicator()
        }
    }

    // The info dialog has no buttons and closes only when dismissed, which clears info.
    info?.let { (title, text) ->
        AlertDialog(
            onDismissRequest = { info = null },
            confirmButton = {},
            title = { Text(stringResource(title)) },
            text = { Text(stringResource(text)) },
        )
    }
    // When onFillFromRcloneConfig returns false the dialog stays open, so the error shows and the
    // text can be corrected; true closes it.
    if (showRclone) RcloneConfigDialog(form.fillFromRcloneConfigError, onFill = { config -> if (onFillFromRcloneConfig(config)) showRclone = false }) {
        showRclone = false
    }
}

/** A field with its info button beside it. */
@Composable
private fun FieldWithInfo(icon: @Composable () -> Unit, onInfo: () -> Unit, field: @Composable (Modifier) -> Unit) {
    // The field receives a weight modifier and must apply it to fill the width the info button
    // leaves.
    Row(verticalAlignment = Alignment.CenterVertically) {
        field(Modifier.weight(1f))
        IconButton(onClick = onInfo, content = icon)
    }
}

/**
 * A text area for a pasted rclone config. Fill passes the text unchanged, and the form's error
 * shows beneath it. The text survives configuration changes but starts empty each time the dialog
 * opens.
 */
@Composable
private fun RcloneConfigDialog(error: String?, onFill: (String) -> Unit, onDismiss: () -> Unit) {
    var config by rememberSaveable { mutableStateOf("") }
    val configDesc = stringResource(R.string.repo_create_rclone_rclone_config_content_desc)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.repo_create_rclone_title)) },
        text = {
            OutlinedTextField(
                value = config,
                onValueChange = { config = it },
                placeholder = { Text(stringResource(R.string.repo_create_rclone_rclone_config_placeholder)) },
                isError = error != null,
                supportingText = error?.let { { Text(it) } },
                minLines = 4,
                modifier = Modifier.semantics { contentDescription = configDesc },
            )
        },
        confirmButton = { TextButton(onClick = { onFill(config) }) { Text(stringResource(R.string.repo_create_rclone_fill_button)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.repo_create_rclone_cancel_button)) } },
    )
}
