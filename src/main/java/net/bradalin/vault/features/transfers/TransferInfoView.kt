/*
 * Renders one transfer as a list row and reports taps through onAction as TransferAction values;
 * the caller decides what each action does. The transfer's state picks the label, the size text,
 * whether a determinate or indeterminate bar shows, and whether the trailing button hides the
 * transfer or cancels it.
 */
package net.bradalin.vault.features.transfers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.bradalin.vault.R
import net.bradalin.vault.Transfer
import net.bradalin.vault.TransferState
import net.bradalin.vault.features.transfers.`ComposableSingletons$TransferInfoViewKt` as Singletons
import net.bradalin.vault.utils.uppercaseCurrentLocale

/**
 * The actions a row can emit. HIDE is offered only for done transfers and CANCEL for all others.
 */
enum class TransferAction { RETRY, CANCEL, OPEN, HIDE }

/**
 * A transfer: its icon, name, state, size, progress and speed (or its error), and what can be done
 * with it: retry, open, cancel, or hide once done. (Its composable lambdas that capture nothing are
 * in `ComposableSingletons$TransferInfoViewKt`.)
 */
@Composable
fun TransferInfoView(transfer: Transfer, onAction: (TransferAction) -> Unit, icon: ImageBitmap? = null) {
    val state = transfer.state
    // This when is exhaustive over TransferState, so any new state must get a label here before
    // the code compiles.
    val stateLabel = stringResource(
        when (state) {
            TransferState.Waiting -> R.string.transfers_transfer_state_waiting
            TransferState.Processing -> R.string.transfers_transfer_state_processing
            TransferState.Transferring -> R.string.transfers_transfer_state_transferring
            TransferState.Done -> R.string.transfers_transfer_state_done
            is TransferState.Failed -> R.string.transfers_transfer_state_failed
        },
    )
    val running = state == TransferState.Transferring
    // While transferring, the size shows as progress, falling back to the amount transferred when
    // there is no progress text; otherwise the plain size shows. Null parts drop out of the list.
    val details = listOfNotNull(stateLabel, if (running) transfer.sizeProgressDisplay ?: transfer.transferredDisplay else transfer.sizeDisplay, transfer.speedDisplay)
    ListItem(
        leadingContent = icon?.let { { Image(it, null, Modifier.size(40.dp)) } },
        headlineContent = { Text(transfer.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        supportingContent = {
            Column {
                val percentage = transfer.percentage
                when {
                    // The percentage is converted to Int and divided by 100; for example, 42 fills
                    // 0.42 of the bar. The lambda form reads the value at draw time.
                    running && percentage != null -> LinearProgressIndicator({ percentage.toInt() / 100f }, Modifier.fillMaxWidth())
                    // With no percentage yet, or while processing, the bar is indeterminate.
                    // Waiting, Done and Failed show no bar.
                    running || state == TransferState.Processing -> LinearProgressIndicator(Modifier.fillMaxWidth())
                }
                // The remaining parts are joined with a middle dot, for example "Transferring · 3
                // MB / 10 MB · 1 MB/s".
                Text(details.joinToString(" · "))
                if (state is TransferState.Failed) Text(state.error, color = MaterialTheme.colorScheme.error)
            }
        },
        trailingContent = {
            Row {
                // Retry and open depend only on the transfer's own flags, not on its state.
                if (transfer.canRetry) TextButton(onClick = { onAction(TransferAction.RETRY) }, content = Singletons.retryButton)
                if (transfer.canOpen) ActionButton(stringResource(R.string.transfers_transfer_open_button)) { onAction(TransferAction.OPEN) }
                // Done transfers offer hide instead of cancel. Every other state, Failed included,
                // keeps a cancel button.
                if (state == TransferState.Done) {
                    val hide = stringResource(R.string.transfers_transfer_hide_button_content_desc)
                    IconButton(onClick = { onAction(TransferAction.HIDE) }) { Icon(Icons.Filled.Close, hide) }
                } else {
                    ActionButton(stringResource(R.string.transfers_transfer_cancel_button)) { onAction(TransferAction.CANCEL) }
                }
            }
        },
    )
}

/**
 * Action labels are uppercased using the current locale's rules.
 */
@Composable
private fun ActionButton(label: String, onClick: () -> Unit) = TextButton(onClick) { Text(uppercaseCurrentLocale(label)) }
