package net.bradalin.vault.features.reporemove

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.bradalin.vault.R
import net.bradalin.vault.LocalSnackbarHostState

// Shared composable lambdas used by the repository removal screen.
object ComposableSingletonsRepoRemoveScreenKt {
    internal val repoRemoveTitle: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.repo_remove_title))
    }

    internal val repoRemoveTopBar: @Composable () -> Unit = {
        TopAppBar(title = repoRemoveTitle)
    }

    /**
     * Resolves the host state where this lambda is composed, so it shows snackbars from whatever
     * LocalSnackbarHostState provides there.
     */
    internal val snackbarHost: @Composable () -> Unit = {
        SnackbarHost(hostState = LocalSnackbarHostState.current)
    }

    /**
     * The RowScope receiver lets this fill a Material3 button's content slot.
     */
    internal val destroyButtonText: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.repo_remove_destroy_button))
    }
}
