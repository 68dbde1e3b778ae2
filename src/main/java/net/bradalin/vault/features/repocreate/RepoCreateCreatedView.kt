/*
 * Shows the result of a successful create: a title, an explanation, the new repo's config through
 * RepoConfigInfo, and a button that calls onContinue. RepoCreateScreen supplies the created config
 * and a continue action bound to the new repo's id.
 */
package net.bradalin.vault.features.repocreate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.bradalin.vault.R
import net.bradalin.vault.RepoConfig
import net.bradalin.vault.composables.RepoConfigInfo

/** The page after a repo is created: its config, to keep or share, and continue to the repo. */
@Composable
fun RepoCreateCreatedView(config: RepoConfig, onContinue: () -> Unit, modifier: Modifier = Modifier) {
    // The column scrolls so a long config stays reachable. The caller's modifier comes first, so
    // the Scaffold padding applies outside the scroll while the 16dp padding scrolls with the
    // content.
    Column(
        modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.repo_create_created_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.repo_create_created_description))
        RepoConfigInfo(config)
        Button(onClick = onContinue, content = ComposableSingletonsRepoCreateCreatedView.continueButtonContent)
    }
}
