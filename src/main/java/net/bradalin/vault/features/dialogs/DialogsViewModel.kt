/*
 * Mirrors the core's dialog state into Compose. The ViewModel exposes the ids of the open dialogs
 * and, per id, that dialog's data, both as StateFlows from SubscribeViewModel, and forwards input,
 * confirm and cancel to the core by id. Dialogs renders only the first id, as an AlertDialog that
 * is either a prompt with a text field or a message.
 */
package net.bradalin.vault.features.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.DialogButtonStyle
import net.bradalin.vault.DialogType
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.mobilevault.SubscribeViewModel
import net.bradalin.vault.utils.hiltViewModel

@HiltViewModel
class DialogsViewModel @Inject constructor(mobileVault: MobileVault) : SubscribeViewModel(mobileVault) {
    /**
     * The ids of the open dialogs, subscribed once for the ViewModel's lifetime.
     */
    val dialogIds = subscribe(mobileVault::dialogsSubscribe, mobileVault::dialogsData)

    /**
     * Each call creates a new subscription, which is why Dialogs remembers the result per id.
     */
    fun dialog(dialogId: UInt) =
        subscribe({ mobileVault.dialogsDialogSubscribe(dialogId, it) }, mobileVault::dialogsDialogData)

    fun setInputValue(dialogId: UInt, value: String) = mobileVault.dialogsSetInputValue(dialogId, value)

    fun confirm(dialogId: UInt) = mobileVault.dialogsConfirm(dialogId)

    fun cancel(dialogId: UInt) = mobileVault.dialogsCancel(dialogId)
}

/**
 * Shows the first of the dialogs that the core has open, and sends the user's answer back.
 */
@Composable
fun Dialogs(vm: DialogsViewModel = hiltViewModel()) {
    // A null or empty list shows nothing. When the first dialog closes, the next id in the list is
    // shown.
    val dialogId = vm.dialogIds.collectAsState().value?.firstOrNull() ?: return
    // remember keyed on the id keeps one subscription per shown dialog and creates a new one when
    // the first id changes. Until data arrives, nothing is shown.
    val dialog = remember(dialogId) { vm.dialog(dialogId) }.collectAsState().value ?: return
    AlertDialog(
        onDismissRequest = { vm.cancel(dialogId) },
        title = { Text(dialog.title) },
        text = {
            if (dialog.typ == DialogType.PROMPT) {
                // The value comes from the core's data: each edit is sent with setInputValue, and
                // the field shows it once the core's updated data arrives.
                OutlinedTextField(
                    value = dialog.inputValue,
                    onValueChange = { vm.setInputValue(dialogId, it) },
                    placeholder = dialog.inputPlaceholder?.let { { Text(it) } },
                    label = dialog.message?.let { { Text(it) } },
                    singleLine = true,
                    modifier = Modifier.testTag("dialogInput"),
                )
            } else {
                // A non-prompt dialog shows only its message, or an empty body when there is none.
                dialog.message?.let { Text(it) }
            }
        },
        confirmButton = {
            TextButton(
                onClick = { vm.confirm(dialogId) },
                enabled = dialog.confirmButtonEnabled,
                colors = if (dialog.confirmButtonStyle == DialogButtonStyle.DESTRUCTIVE) {
                    // A destructive confirm button is drawn in the error color. With no cancel
                    // text there is no dismiss button, but dismissing the dialog still calls
                    // cancel.
                    ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
                } else {
                    ButtonDefaults.textButtonColors()
                },
            ) { Text(dialog.confirmButtonText) }
        },
        dismissButton = dialog.cancelButtonText?.let { text -> { TextButton(onClick = { vm.cancel(dialogId) }) { Text(text) } } },
    )
}
