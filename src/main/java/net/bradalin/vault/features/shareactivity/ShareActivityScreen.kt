/*
 * Drives the share flow from three view-model flows: sign-in status, the prepared shared files,
 * and the uploads once started. One when picks what to show, so each stage replaces the one
 * before. Only when the user is signed in, the files are ready and no upload has begun does it
 * host a small navigation graph from the repo list to a repo's folder browser. Lambdas that
 * capture nothing come from the ComposableSingletons object imported as Singletons.
 */
package net.bradalin.vault.features.shareactivity

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import net.bradalin.vault.R
import net.bradalin.vault.RepoState
import net.bradalin.vault.Status
import net.bradalin.vault.TransferState
import net.bradalin.vault.features.repo.RepoGuard
import net.bradalin.vault.features.shareactivity.ComposableSingletonsShareActivityScreenKt as Singletons
import net.bradalin.vault.features.sharetarget.ShareTargetRepoFilesScreen
import net.bradalin.vault.utils.hiltViewModel

/**
 * What the share activity shows: the files being prepared, a signed-out or no-files message, the
 * repos and then a repo's folders to upload into (a locked repo is unlocked first), the upload,
 * and its outcome.
 */
@Composable
fun ShareActivityScreen(uris: List<Uri>, onDismiss: () -> Unit, vm: ShareActivityViewModel = hiltViewModel()) {
    // The effect is keyed on uris, so preparation is asked for once per list. The view model's
    // preparing flag also ignores repeat calls, for example when a configuration change recreates
    // the composition.
    LaunchedEffect(uris) { vm.prepare(uris) }
    val status = vm.oauth2Status.collectAsState().value
    val files = vm.files.collectAsState().value
    val uploads = vm.uploads.collectAsState().value
    // This is the first failed transfer among the uploads, if any. One failure is enough to show
    // its error, even while other uploads still run.
    val failed = uploads?.firstNotNullOfOrNull { it.state as? TransferState.Failed }
    when {
        // Sign-in is checked before files, so while the status is unknown the preparing message
        // shows even if the files are already ready.
        status == null || status is Status.Loading -> Message(Singletons.preparingFilesDismissButton, onDismiss, Singletons.preparingFilesMessage)
        // Any status other than Loading or Loaded is treated as signed out.
        status !is Status.Loaded -> Message(Singletons.unauthenticatedDismissButton, onDismiss, Singletons.unauthenticatedMessage)
        // The files stay null until prepare() has read every name and size.
        files == null -> Message(Singletons.preparingFilesDismissButton, onDismiss, Singletons.preparingFilesMessage)
        // An intent with no streams gives an empty list, which shows the no-files message with a
        // plain dismiss button.
        files.isEmpty() -> Message(Singletons.dismissButton, onDismiss, Singletons.noFilesMessage)
        failed != null -> Message(Singletons.dismissButton, onDismiss) { Text(stringResource(R.string.share_ext_error_label, failed.error)) }
        // all() is true for an empty list. So if uploadIds is empty because no new transfer
        // appeared, the success message shows at once.
        uploads != null && uploads.all { it.state == TransferState.Done } ->
            Message(Singletons.dismissButton, onDismiss) { Text(stringResource(R.string.share_ext_upload_successful_label)) }
        // Uploads exist but some are still waiting or running. Only a spinner shows, and there is
        // no button because dismiss is null.
        uploads != null -> Message(null, onDismiss) { CircularProgressIndicator() }
        else -> {
            // The nav graph exists only in this branch. Once upload() sets uploadIds, uploads
            // becomes non-null and this whole branch leaves the composition.
            val navController = rememberNavController()
            NavHost(navController, startDestination = "repos") {
                // Picking a repo navigates with only its id. The folder view model falls back to
                // "/" when no path is present.
                composable("repos") { ShareTargetRepos(vm, onDismiss) { navController.navigate("repoFiles/$it") } }
                // repoId and path here are the SavedStateHandle keys that
                // ShareTargetRepoFilesViewModel reads.
                composable("repoFiles/{repoId}?path={path}") {
                    RepoGuard {
                        // The browser gets the shared files' core descriptions and their icons.
                        // onOpenDir pushes one entry per folder, URL-encoding the encrypted path
                        // so reserved characters survive as a query value. onUpload passes the
                        // repo id and path to the view model's upload.
                        ShareTargetRepoFilesScreen(
                            files.map { it.file }, vm::fileIcon,
                            onOpenDir = { dir -> navController.navigate("repoFiles/${dir.repoId}?path=${Uri.encode(dir.encryptedPath)}") },
                            onUpload = vm::upload, onCancel = onDismiss,
                        )
                    }
                }
            }
        }
    }
}

/** The repos to upload into ("open the app to create one" when there are none). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShareTargetRepos(vm: ShareActivityViewModel, onDismiss: () -> Unit, onPick: (repoId: String) -> Unit) {
    // repos is lazy in the view model, so the first read here also starts the repos load. Null
    // data shows as the empty-repos message.
    val repos = vm.repos.collectAsState().value?.repos.orEmpty()
    Scaffold(
        topBar = { TopAppBar(title = Singletons.reposTitle, actions = Singletons.noActions) },
        bottomBar = { BottomAppBar { TextButton(onClick = onDismiss, content = Singletons.reposDismissButton) } },
        snackbarHost = Singletons.snackbarHost,
    ) { padding ->
        if (repos.isEmpty()) {
            Column(Modifier.padding(padding).fillMaxSize().padding(24.dp), Arrangement.spacedBy(8.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
                Text(stringResource(R.string.share_target_repos_empty_label))
                Text(stringResource(R.string.share_target_repos_open_app_create_label))
            }
        } else {
            LazyColumn(Modifier.padding(padding)) {
                // Keying items by repo id keeps each row's state with its repo when the list
                // changes.
                items(repos, key = { it.id }) { repo ->
                    val locked = repo.state == RepoState.LOCKED
                    // The locked state only changes the icon and its description; a locked repo
                    // can still be picked.
                    ListItem(
                        leadingContent = {
                            Image(
                                painterResource(if (locked) R.drawable.ic_locked else R.drawable.ic_unlocked),
                                stringResource(if (locked) R.string.repos_status_locked_content_desc else R.string.repos_status_unlocked_content_desc),
                                Modifier.size(32.dp),
                            )
                        },
                        headlineContent = { Text(repo.name) },
                        modifier = Modifier.clickable { onPick(repo.id) },
                    )
                }
            }
        }
    }
}

/** A message ([content]) with, where given, a dismiss button. */
@Composable
private fun Message(dismiss: (@Composable RowScope.() -> Unit)?, onDismiss: () -> Unit, content: @Composable () -> Unit) = Surface {
    // The column fills the surface and centres the content, with the optional button below it.
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        content()
        // With a null dismiss, no button is drawn, so this state offers no way out on screen.
        dismiss?.let { TextButton(onClick = onDismiss, content = it) }
    }
}
