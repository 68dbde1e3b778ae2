package net.bradalin.vault.features.transfers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import net.bradalin.vault.R
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.utils.uppercaseCurrentLocale

/**
 * The first argument to composableLambdaInstance is the key the runtime uses to tell these lambdas
 * apart, so each one uses a different value.
 */
// The RowScope lambdas are plain composable lambdas: a checked cast of composableLambdaInstance's
// result to a function of arity 3 fails (ComposableLambdaImpl counts as a Function2 first).
internal object `ComposableSingletons$TransfersViewKt` {
    internal val title: @Composable () -> Unit =
        composableLambdaInstance(217725295, false, @Composable {
            Text(
                stringResource(R.string.transfers_title),
            )
        }) as @Composable () -> Unit
    /**
     * Button labels are uppercased with the current locale, so that language's casing rules apply.
     */
    internal val retryAllButton: @Composable RowScope.() -> Unit =
        {
                Text(
                    uppercaseCurrentLocale(
                        stringResource(
                            R.string.transfers_retry_all_button
                        )
                    )
                )
            }
    internal val clearButton: @Composable RowScope.() -> Unit =
        {
                Text(
                    uppercaseCurrentLocale(
                        stringResource(
                            R.string.transfers_clear_button
                        )
                    )
                )
            }
    internal val cancelAllButton: @Composable RowScope.() -> Unit =
        {
                // Only this label uses the theme's error color, which sets cancel-all apart from
                // the retry and clear labels.
                Text(
                    uppercaseCurrentLocale(
                        stringResource(
                            R.string.transfers_cancel_all_button
                        )
                    ),
                    color = MaterialTheme.colorScheme.error,
                )
            }
    internal val snackbarHost: @Composable () -> Unit =
        composableLambdaInstance(770879209, false, @Composable {
            // The host state comes from LocalSnackbarHostState.current, so snackbars sent through
            // that shared state appear in this host.
            SnackbarHost(
                LocalSnackbarHostState.current,
            )
        }) as @Composable () -> Unit
}
