/*
 * Holds ready-made composable lambdas for the settings info screen: a title, a top app bar built
 * from that title, a snackbar host, and four row labels for terms of service, privacy policy, help
 * and bug reporting. Each lambda reads only string resources, the Material theme and a composition
 * local.
 */
package net.bradalin.vault.features.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R

/**
 * The lambdas are held in vars, so code in the module can swap one out, and later invocations use
 * the new value.
 */
object `ComposableSingletons$InfoScreenKt` {
    internal var titleText: @Composable() () -> Unit =
        @Composable {
            Text(
                stringResource(R.string.settings_info_title)
            )
        }

    internal var topBar: @Composable() () -> Unit =
        @Composable {
            // The title is read from titleText each time this lambda runs, so a reassigned
            // titleText also changes the bar.
            TopAppBar(
                title = titleText
            )
        }

    internal var snackbarHost: @Composable() () -> Unit =
        @Composable {
            // Takes the host state from the nearest provider of LocalSnackbarHostState, so this
            // must be composed beneath that provider.
            SnackbarHost(hostState = LocalSnackbarHostState.current)
        }

    internal var termsOfServiceLabel: @Composable() () -> Unit =
        @Composable {
            // All four labels share the 17 dp horizontal padding and bodyLarge style and differ
            // only in their string resource; change them together to keep the rows aligned.
            Text(
                stringResource(R.string.settings_info_terms_of_service_label),
                modifier = Modifier.padding(horizontal = 17.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    internal var privacyPolicyLabel: @Composable() () -> Unit =
        @Composable {
            Text(
                stringResource(R.string.settings_info_privacy_policy_label),
                modifier = Modifier.padding(horizontal = 17.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    internal var helpLabel: @Composable() () -> Unit =
        @Composable {
            Text(
                stringResource(R.string.settings_info_help_label),
                modifier = Modifier.padding(horizontal = 17.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    internal var reportBugLabel: @Composable() () -> Unit =
        @Composable {
            Text(
                stringResource(R.string.settings_info_report_bug_label),
                modifier = Modifier.padding(horizontal = 17.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
}
