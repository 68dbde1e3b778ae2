/*
 * Holds one preview lambda that renders TransfersSummaryBottomBar with the sample summary from
 * PreviewsData, built once as a field of this object.
 */
package net.bradalin.vault.features.transfers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import net.bradalin.vault.PreviewsData

internal object `ComposableSingletons$TransfersSummaryBottomBarKt` {
    internal val preview: @Composable () -> Unit =
        composableLambdaInstance(-2052589434, false, @Composable {
            TransfersSummaryBottomBar(
                PreviewsData.transfersSummary,
            )
        }) as @Composable () -> Unit
}
