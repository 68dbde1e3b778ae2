/*
 * Bottom bar for the transfers summary. It shows a determinate bar from the summary's percentage,
 * a done-of-total line, and a dot-joined line of size progress, speed and remaining time.
 */
package net.bradalin.vault.features.transfers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.bradalin.vault.R
import net.bradalin.vault.TransfersSummary

/**
 * The transfers as a whole: their progress, how many are done, and the time remaining. (Its
 * composable lambdas that capture nothing are in
 * `ComposableSingletons$TransfersSummaryBottomBarKt`.)
 */
@Composable
fun TransfersSummaryBottomBar(summary: TransfersSummary) {
    // Both counts are converted to Int as the format string's arguments.
    val done = stringResource(R.string.transfers_summary_transfers_done, summary.doneCount.toInt(), summary.totalCount.toInt())
    // An empty remaining-time text leaves the phrase out entirely rather than formatting it around
    // nothing.
    val remaining = summary.remainingTimeDisplay.takeIf { it.isNotEmpty() }?.let { stringResource(R.string.transfers_summary_time_remaining, it) }
    BottomAppBar {
        Column(Modifier.fillMaxWidth()) {
            LinearProgressIndicator({ summary.percentage.toInt() / 100f }, Modifier.fillMaxWidth())
            Text(done)
            // Empty strings are filtered out as well as nulls, so no stray separators appear; for
            // example, an empty speed gives "size · remaining".
            Text(listOfNotNull(summary.sizeProgressDisplay, summary.speedDisplay, remaining).filter { it.isNotEmpty() }.joinToString(" · "))
        }
    }
}
