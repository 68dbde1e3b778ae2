/*
 * Builds the information page from rows, each a label with an optional click handler. Strings with
 * arguments are resolved during composition, because click handlers cannot read resources. When no
 * mail app takes the bug report, a snackbar naming the address appears instead.
 */
package net.bradalin.vault.features.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.utils.hiltViewModel
import net.bradalin.vault.features.settings.`ComposableSingletons$InfoScreenKt` as Singletons

/**
 * The information page: version, the core's git revision (a link where the core gives its URL),
 * help, privacy policy, terms of service and report a bug. Its bar and link labels are the shared
 * lambdas of `ComposableSingletons$InfoScreenKt`, so no composable lambda here may be free of captures.
 */
@Composable
fun InfoScreen(vm: InfoScreenViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val snackbarHostState = LocalSnackbarHostState.current
    val scope = rememberCoroutineScope()
    // Formatted with the report address now, because the click handler below runs outside
    // composition.
    val reportBugFallback = stringResource(R.string.settings_info_report_bug_fallback_message, vm.reportBugEmail)
    val versionLabel = stringResource(R.string.settings_info_version_label, vm.version)
    // Null when the core gives no revision, which drops the row entirely.
    val gitRevisionLabel = vm.coreVersion.gitRevision?.let { stringResource(R.string.settings_info_git_revision_label, it) }
    // The outer let returns a lambda; without a URL it stays null and the revision row is plain,
    // unclickable text.
    val openGitRevision: (() -> Unit)? = vm.coreVersion.gitRevisionUrl?.let { { vm.openGitRevision(context) } }

    Scaffold(topBar = Singletons.topBar, snackbarHost = Singletons.snackbarHost) { padding ->
        Column(Modifier.padding(padding).padding(vertical = 8.dp)) {
            InfoRow({ InfoText(versionLabel) })
            gitRevisionLabel?.let { label -> InfoRow({ InfoText(label) }, openGitRevision) }
            InfoRow(Singletons.helpLabel) { vm.openHelp(context) }
            InfoRow(Singletons.privacyPolicyLabel) { vm.openPrivacyPolicy(context) }
            InfoRow(Singletons.termsOfServiceLabel) { vm.openTermsOfService(context) }
            InfoRow(Singletons.reportBugLabel) {
                // showSnackbar suspends, so it runs in the composition's scope, which ends when
                // the screen leaves.
                if (!vm.reportBug(context)) scope.launch { snackbarHostState.showSnackbar(reportBugFallback) }
            }
        }
    }
}

/** Plain text in the style of the shared link labels. */
@Composable
private fun InfoText(text: String) =
    Text(text, Modifier.padding(horizontal = 17.dp), style = MaterialTheme.typography.bodyLarge)

/**
 * Only rows with a handler become clickable, applied before padding so the padded area responds;
 * rows without one get no click semantics.
 */
@Composable
private fun InfoRow(label: @Composable () -> Unit, onClick: (() -> Unit)? = null) = Box(
    Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(vertical = 12.dp),
) { label() }
