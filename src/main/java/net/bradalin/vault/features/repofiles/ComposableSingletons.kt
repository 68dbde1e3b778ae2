/*
 * Keeps the screen's icon, snackbar host, empty-folder and spacer composables as lambdas in object
 * vals. Each lambda is built once, when the object is first used, and callers get the same
 * instance on every composition. Strings and the snackbar state are looked up only when a lambda
 * runs, inside the caller's composition.
 */
package net.bradalin.vault.features.repofiles

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.composables.EmptyFolderView

object ComposableSingletons {
    /**
     * Shared composable lambdas used by the repo files screen.
     */
    object RepoFilesScreenKt {
        /**
         * Each icon's content description is read from a string resource every time the lambda
         * runs, so it follows the configuration at that moment.
         */
        val closeIcon: @Composable () -> Unit =
            {
                Icon(
                    Icons.Filled.Close,
                    stringResource(R.string.repo_files_edit_mode_cancel_content_desc),
                )
            }
        val downloadIcon: @Composable () -> Unit =
            {
                Icon(
                    Icons.Filled.Download,
                    stringResource(R.string.repo_files_edit_mode_download_selected_content_desc),
                )
            }
        val deleteIcon: @Composable () -> Unit =
            {
                Icon(
                    Icons.Filled.Delete,
                    stringResource(R.string.repo_files_edit_mode_delete_selected_content_desc),
                )
            }
        val moreVertIcon: @Composable () -> Unit =
            {
                Icon(
                    Icons.Filled.MoreVert,
                    stringResource(R.string.repo_files_nav_menu_menu_content_desc),
                )
            }
        /**
         * LocalSnackbarHostState.current is read where this lambda runs, so snackbars shown
         * through the provided state appear in this host.
         */
        val snackbarHost: @Composable () -> Unit =
            {
                SnackbarHost(hostState = LocalSnackbarHostState.current)
            }
        val emptyFolder: @Composable () -> Unit =
            {
                EmptyFolderView()
            }
        /**
         * The LazyItemScope receiver lets this serve directly as a lazy list item's content,
         * adding 80 dp of blank height there.
         */
        val spacer: @Composable LazyItemScope.() -> Unit =
            {
                Spacer(Modifier.height(80.dp))
            }
    }
}
