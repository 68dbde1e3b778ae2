/*
 * Lets the user pick where a pending move or copy goes. Each folder opened becomes the destination
 * and gets a fresh core browser, whose state is read through a flow nested in a flow. Back climbs
 * one folder at a time, and the buttons hand off to the core. The screen leaves through onClose
 * only when the core's visibility flag stops being true.
 */
package net.bradalin.vault.features.repofilesmove

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.RepoFileType
import net.bradalin.vault.RepoFilesMoveMode
import net.bradalin.vault.Status
import net.bradalin.vault.composables.EmptyFolderView
import net.bradalin.vault.composables.ErrorView
import net.bradalin.vault.composables.LoadingView
import net.bradalin.vault.features.repofiles.RepoFileRow
import net.bradalin.vault.utils.hiltViewModel

/**
 * Picks the folder that files being moved or copied go to; [onClose] runs once the core has done
 * it or the user cancelled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RepoFilesMoveScreen(onClose: () -> Unit, vm: RepoFilesMoveScreenViewModel = hiltViewModel()) {
    val info = vm.info.collectAsState().value
    val visible = vm.isVisible.collectAsState().value
    // Keyed on visibility, so it reruns on each change; a null value counts as not visible, so
    // onClose also fires while no visibility has arrived yet.
    LaunchedEffect(visible) { if (visible != true) onClose() }
    // Back never closes the screen itself: it opens the parent folder, and at the root, where
    // openParent returns false, it cancels, after which closing waits on isVisible above.
    BackHandler { if (!vm.openParent()) vm.cancel() }
    // The outer flow is replaced on every openDir, so both levels are collected here; browser
    // stays null until the first folder is opened.
    val browser = vm.browser.collectAsState().value?.collectAsState()?.value
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(browser?.title.orEmpty()) },
                actions = {
                    IconButton(onClick = { vm.createDir() }) {
                        Icon(Icons.Filled.CreateNewFolder, stringResource(R.string.repo_files_move_new_folder_content_desc))
                    }
                },
            )
        },
        bottomBar = {
            BottomAppBar {
                // Missing info shows a count of zero; the count picks the plural form and also
                // fills the label.
                val count = info?.srcFilesCount?.toInt() ?: 0
                Text(pluralStringResource(R.plurals.repo_files_move_items_count_label, count, count), Modifier.padding(horizontal = 16.dp).weight(1f))
                TextButton(onClick = vm::cancel) { Text(stringResource(R.string.repo_files_move_cancel_button)) }
                Spacer(Modifier.width(8.dp))
                // Only an explicit true enables it, so null info or a null flag keeps it off.
                Button(onClick = vm::moveFiles, enabled = info?.canMove == true) {
                    // Any mode other than COPY, and null info, labels the button as a move.
                    Text(stringResource(if (info?.mode == RepoFilesMoveMode.COPY) R.string.repo_files_move_copy_button else R.string.repo_files_move_move_button))
                }
            }
        },
        snackbarHost = { SnackbarHost(LocalSnackbarHostState.current) },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            val status = browser?.status
            when {
                // Branch order matters: a Loading status that already has files falls through to
                // the list, so a reload keeps the old rows instead of a spinner.
                browser == null || status is Status.Initial || status is Status.Loading && !status.loaded -> LoadingView()
                // Errors replace the view only before anything loaded; retry reopens the same
                // folder, or "/" when the browser has no path, which also resets the destination.
                status is Status.Err && !status.loaded -> ErrorView(status.error, { vm.openDir(browser.encryptedPath ?: "/") })
                browser.items.isEmpty() -> EmptyFolderView()
                else -> LazyColumn {
                    items(browser.items, key = { it.file.id }) { item ->
                        val file = item.file
                        val isDir = file.typ == RepoFileType.DIR
                        // Files are listed for context but disabled; tapping a folder makes it the
                        // new destination.
                        RepoFileRow(file, vm.fileIcon(file), null, onClick = { vm.openDir(file.encryptedPath) }, enabled = isDir)
                    }
                }
            }
        }
    }
}
