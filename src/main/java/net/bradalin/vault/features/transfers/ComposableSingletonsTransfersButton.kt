/*
 * Holds one composable lambda that draws the filled Downloading icon, kept as a field of this
 * object so every caller reuses the same instance.
 */
package net.bradalin.vault.features.transfers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import net.bradalin.vault.R

internal object `ComposableSingletons$TransfersButtonKt` {
    internal val icon: @Composable () -> Unit =
        composableLambdaInstance(-1214806496, false, @Composable {
            // The description is resolved from resources during composition, so it follows the
            // current locale when read aloud.
            Icon(
                imageVector = Icons.Filled.Downloading,
                contentDescription = stringResource(R.string.transfers_show_transfers_content_desc),
            )
        }) as @Composable () -> Unit
}
