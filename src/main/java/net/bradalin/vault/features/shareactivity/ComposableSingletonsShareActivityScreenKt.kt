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

/**
 * Each content lambda is stored once in this object, so every use receives the same instance
 * rather than a new lambda per recomposition.
 */
internal object ComposableSingletonsShareActivityScreenKt {
    // Row content that renders nothing
    internal val lambda1499046473: @Composable RowScope.() -> Unit =
        @Composable {
        }

    internal val lambda1346342505: @Composable () -> Unit =
        @Composable {
            // Reads the host state supplied through the LocalSnackbarHostState composition local,
            // so snackbars raised through that shared state show here.
            SnackbarHost(
                hostState = LocalSnackbarHostState.current
            )
        }

    internal val lambda850727587: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.share_target_repos_title)
            )
        }

    internal val lambda1912279316: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = uppercaseCurrentLocale(stringResource(R.string.share_ext_dismiss_button)),
            )
        }

    internal val lambda318242058: @Composable () -> Unit =
        @Composable {
            // The 10dp bottom padding separates the headline from the subtitle below it.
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
     * Same content as lambda1912279316, but a separate instance, and so a separate object
     * identity.
     */
    internal val lambda443610099: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = uppercaseCurrentLocale(stringResource(R.string.share_ext_dismiss_button)),
            )
        }

    internal val lambda993283779: @Composable () -> Unit =
        @Composable {
            // The 20dp bottom padding keeps the spinner apart from the label below it.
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

    internal val lambda2005358828: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = uppercaseCurrentLocale(stringResource(R.string.share_ext_dismiss_button)),
            )
        }

    internal val lambda1971066614: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.share_ext_no_files_label),
            )
        }

    internal val lambda2065821118: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = uppercaseCurrentLocale(stringResource(R.string.share_ext_dismiss_button)),
            )
        }
}
