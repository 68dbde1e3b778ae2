/*
 * Shows an icon button only while the view model's isActive flow is true. A null or false value,
 * such as before the first value arrives, draws nothing at all.
 */
package net.bradalin.vault.features.transfers

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import net.bradalin.vault.features.transfers.`ComposableSingletons$TransfersButtonKt` as Singletons
import net.bradalin.vault.utils.hiltViewModel

/**
 * Shows the transfers; there only while transfers are waiting or running. (Its composable lambda is
 * in `ComposableSingletons$TransfersButtonKt`.)
 */
@Composable
fun TransfersButton(onClick: () -> Unit, vm: TransfersViewModel = hiltViewModel()) {
    if (vm.isActive.collectAsState().value == true) IconButton(onClick = onClick, content = Singletons.icon)
}
