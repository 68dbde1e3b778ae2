/*
 * Lists the user's repos from the view model's state and routes every tap to the caller's
 * navigation callbacks. Opening a repo or its recent files first touches the repo in the core,
 * then navigates. What the body shows depends on the list first and the status second, so a list
 * already shown is not hidden by a later error or reload.
 */
package net.bradalin.vault.features.repos

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.RepoState
import net.bradalin.vault.Status
import net.bradalin.vault.features.user.UserIcon
import net.bradalin.vault.utils.hiltViewModel

/**
 * The user's repos: each opens its files (touching it), its info, and, when unlocked, its recent
 * files; the buttons create a repo and open the settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReposScreen(
    onSettings: () -> Unit,
    onCreate: () -> Unit,
    onOpenRepo: (repoId: String) -> Unit,
    onOpenRecent: (repoId: String) -> Unit,
    onRepoInfo: (repoId: String) -> Unit,
    vm: ReposScreenViewModel = hiltViewModel(),
) {
    // Read once here so the snackbar host uses the shared state provided from above.
    val snackbarHostState = LocalSnackbarHostState.current
    val repos by vm.repos.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.repos_title)) },
                actions = {
                    UserIcon()
                    IconButton(onClick = onSettings) {
                        Icon(Icons.Outlined.Settings, stringResource(R.string.repos_settings_button_content_desc))
                    }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onCreate) {
                Icon(Icons.Filled.Add, stringResource(R.string.repos_create_new_content_desc))
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        val status = repos?.status
        // A null state or null list counts as empty.
        val list = repos?.repos.orEmpty()
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            when {
                // A non-empty list wins over any status, so Err or Loading with repos still shows
                // the repos.
                list.isNotEmpty() -> LazyColumn(Modifier.fillMaxSize()) {
                    // Keyed by repo id so rows keep their identity as the list changes.
                    items(list, key = { it.id }) { repo ->
                        Column {
                            // Touch comes before navigating, so the core records the open as the
                            // repo is shown.
                            RepoRow(repo, onClick = { vm.touchRepo(repo.id); onOpenRepo(repo.id) }, onInfoClick = { onRepoInfo(repo.id) })
                            // Only unlocked repos get a recent row; tapping it touches the repo
                            // too.
                            if (repo.state == RepoState.UNLOCKED) RecentRow { vm.touchRepo(repo.id); onOpenRecent(repo.id) }
                        }
                    }
                }
                // With an empty list, an error shows in place of the list.
                status is Status.Err -> Text(status.error, Modifier.padding(24.dp), color = MaterialTheme.colorScheme.error)
                // No state yet, Initial, or Loading with nothing listed shows a spinner.
                status == null || status is Status.Initial || status is Status.Loading -> CircularProgressIndicator()
                else -> Column(
                    Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Reached only when loading ended with no repos and no error.
                    Text(stringResource(R.string.repos_empty_title), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.repos_empty_instruction), textAlign = TextAlign.Center)
                }
            }
        }
    }
}

/** A repo's "recent" entry, under its row. */
@Composable
private fun RecentRow(onClick: () -> Unit) {
    // The 64 dp start equals RepoRow's 16 dp padding, 32 dp icon and 16 dp text padding, so the
    // recent icon lines up under the repo name.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = 64.dp, top = 4.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 20 dp icon, smaller than the row's 32 dp lock icon.
        Image(painterResource(R.drawable.ic_recent), stringResource(R.string.repos_recent_content_desc), Modifier.size(20.dp))
        Text(stringResource(R.string.repos_recent_label), Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
