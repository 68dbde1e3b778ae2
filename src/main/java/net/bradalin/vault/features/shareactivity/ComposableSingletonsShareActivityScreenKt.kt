/*
 * Holds composable lambdas as fields of a single object, so each one is built once when the object
 * initializes and every caller reuses that same instance. Together they supply the share screen's
 * pieces: a snackbar host, a title, status messages and dismiss-button labels. Lambdas typed
 * RowScope.() -> Unit can only be invoked inside a RowScope, while the () -> Unit ones fill plain
 * slots. None take parameters, so all text comes from string resources resolved during
 * composition.
 */
package net.bradalin.vault.features.shareactivity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.utils.uppercaseCurrentLocale

internal object ComposableSingletonsShareActivityScreenKt {
    // Row content that renders nothing
    internal val noActions: @Composable RowScope.() -> Unit =
        @Composable {
        }

    internal val snackbarHost: @Composable () -> Unit =
        @Composable {
            // The host state is whichever LocalSnackbarHostState value is provided above the call
            // site, so snackbars posted to that state appear here.
            SnackbarHost(
                hostState = LocalSnackbarHostState.current
            )
        }

    internal val reposTitle: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.share_target_repos_title)
            )
        }

    internal val reposDismissButton: @Composable RowScope.() -> Unit =
        @Composable {
            // The label is resolved from resources and then passed through uppercaseCurrentLocale;
            // the other dismiss lambdas build this same text.
            Text(
                text = uppercaseCurrentLocale(stringResource(R.string.share_ext_dismiss_button)),
            )
        }

    internal val unauthenticatedMessage: @Composable () -> Unit =
        @Composable {
            // Both Texts are emitted in order into whatever layout the slot provides; the 10.dp
            // bottom padding spaces the headline from the subtitle.
            Text(
                text = stringResource(R.string.share_ext_unauthenticated_title),
                modifier =
                    Modifier.padding(
                        bottom = 10.dp,
                    ),
                style = MaterialTheme.typography.headlineLarge,
            )
            Text(
                text = stringResource(R.string.share_ext_unauthenticated_subtitle),
            )
        }

    /**
     * Same content as reposDismissButton, but a separate instance, and so a separate object
     * identity.
     */
    internal val unauthenticatedDismissButton: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = uppercaseCurrentLocale(stringResource(R.string.share_ext_dismiss_button)),
            )
        }

    internal val preparingFilesMessage: @Composable () -> Unit =
        @Composable {
            // The spinner is emitted before the label, with 20.dp of space beneath it.
            CircularProgressIndicator(
                modifier =
                    Modifier.padding(
                        bottom = 20.dp,
                    ),
            )
            Text(
                text = stringResource(R.string.share_ext_preparing_files_label),
            )
        }

    internal val preparingFilesDismissButton: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = uppercaseCurrentLocale(stringResource(R.string.share_ext_dismiss_button)),
            )
        }

    internal val noFilesMessage: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.share_ext_no_files_label),
            )
        }

    internal val dismissButton: @Composable RowScope.() -> Unit =
        @Composable {
            // This is one more distinct instance of the dismiss label, with its own object
            // identity.
            Text(
                text = uppercaseCurrentLocale(stringResource(R.string.share_ext_dismiss_button)),
            )
        }
}
