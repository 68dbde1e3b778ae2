package net.bradalin.vault.features.transfers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import net.bradalin.vault.PreviewsData
import net.bradalin.vault.R
import net.bradalin.vault.TransferState
import net.bradalin.vault.utils.uppercaseCurrentLocale

/**
 * Every lambda here captures nothing from outside, so each is built once as a field of this object
 * and reused across recompositions.
 */
// The RowScope lambdas are plain composable lambdas: a checked cast of composableLambdaInstance's
// result to a function of arity 3 fails (ComposableLambdaImpl counts as a Function2 first).
internal object `ComposableSingletons$TransferInfoViewKt` {
    internal val retryButton: @Composable RowScope.() -> Unit =
        {
                // The RowScope receiver is ignored; the retry label is uppercased using the
                // current locale.
                Text(
                    uppercaseCurrentLocale(
                        stringResource(R.string.transfers_transfer_retry_button)
                    )
                )
            }
    /**
     * Indexes 0 and 2 require PreviewsData.transfersList to hold at least three entries, or this
     * throws IndexOutOfBoundsException.
     */
    internal val preview: @Composable () -> Unit =
        composableLambdaInstance(2127163506, false, @Composable {
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                TransferInfoView(
                    PreviewsData.transfersList[0],
                    {},
                )
                TransferInfoView(
                    PreviewsData.transfersList[2],
                    {},
                )
                // Same transfer as above, shown while it is still processing
                TransferInfoView(
                    PreviewsData.transfersList[2].copy(
                        state = TransferState.Processing,
                        canRetry = false,
                    ),
                    {},
                )
            }
        }) as @Composable () -> Unit
}
