/*
 * Shows the core's transfers as a scrolling list, with a retry and cancel top bar and a summary
 * bar. The list and summary flows are collected as Compose state, so each change from the core
 * recomposes the screen. Row actions go back through vm.onAction, and the top bar's buttons
 * through retryAll and abortAll.
 */
package net.bradalin.vault.features.transfers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import net.bradalin.vault.features.transfers.`ComposableSingletons$TransfersViewKt` as Singletons
import net.bradalin.vault.utils.hiltViewModel

/**
 * The transfers screen: every transfer with its state and progress, retry all, cancel all (clear
 * once all are done), and the summary bar. (Its composable lambdas that capture nothing are in
 * `ComposableSingletons$TransfersViewKt`.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransfersView(vm: TransfersViewModel = hiltViewModel()) {
    // Null, before the core has sent a list, shows as an empty list.
    val transfers = vm.transfers.collectAsState().value.orEmpty()
    val summary = vm.summary.collectAsState().value
    Scaffold(
        topBar = {
            TopAppBar(title = Singletons.title, actions = {
                if (summary?.canRetryAll == true) TextButton(onClick = vm::retryAll, content = Singletons.retryAllButton)
                when {
                    // Only one of these buttons shows: Cancel all while anything can be aborted,
                    // else Clear while any transfer is listed; both call abortAll.
                    summary?.canAbortAll == true -> TextButton(onClick = vm::abortAll, content = Singletons.cancelAllButton)
                    transfers.isNotEmpty() -> TextButton(onClick = vm::abortAll, content = Singletons.clearButton)
                }
            })
        },
        bottomBar = { summary?.takeIf { it.totalCount > 0u }?.let { TransfersSummaryBottomBar(it) } },
        snackbarHost = Singletons.snackbarHost,
    ) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            // The UInt id becomes an Int so that the key is a type a Bundle can hold.
            items(transfers, key = { it.id.toInt() }) { transfer ->
                TransferInfoView(transfer, { vm.onAction(transfer, it) }, vm.fileIcon(transfer))
            }
        }
    }
}
