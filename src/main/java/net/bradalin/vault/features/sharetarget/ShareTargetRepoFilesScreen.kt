package net.bradalin.vault.features.sharetarget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.stringResource

import net.bradalin.vault.LocalFile
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.RepoFile
import net.bradalin.vault.RepoFileType
import net.bradalin.vault.Status
import net.bradalin.vault.composables.EmptyFolderView
import net.bradalin.vault.composables.ErrorView
import net.bradalin.vault.composables.LoadingView
import net.bradalin.vault.features.repofiles.RepoFileRow
import net.bradalin.vault.utils.hiltViewModel

/**
 * The content description is the icon's only accessible label.
 */
val shareTargetRepoFilesNewFolderIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.CreateNewFolder,
        contentDescription = stringResource(R.string.share_target_repo_files_new_folder_content_desc),
    )
}

/**
 * Reads the host state from the composition local, so snackbars shown through that shared state
 * appear here.
 */
val shareTargetRepoFilesSnackbarHost: @Composable () -> Unit = {
    SnackbarHost(hostState = LocalSnackbarHostState.current)
}

val shareTargetRepoFilesEmptyFolderView: @Composable () -> Unit = {
    EmptyFolderView()
}

/**
 * A repo's folder to upload the shared [files] into: its folders (files are shown, not picked),
 * a new folder, and the bottom bar with the files, cancel and upload.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareTargetRepoFilesScreen(
    files: List<LocalFile>,
    fileIcon: (LocalFile) -> ImageBitmap,
    onOpenDir: (RepoFile) -> Unit,
    onUpload: (repoId: String, encryptedPath: String) -> Unit,
    onCancel: () -> Unit,
    vm: ShareTargetRepoFilesViewModel = hiltViewModel(),
) {
    val info = vm.info.collectAsState().value
    var showFiles by remember { mutableStateOf(false) }
    Scaffold(
        topBar = { TopAppBar(title = { Text(info?.title.orEmpty()) }, actions = { IconButton(onClick = vm::createDir, content = shareTargetRepoFilesNewFolderIcon) }) },
        bottomBar = { ShareTargetBottomBar(files.size, { showFiles = true }, onCancel) { onUpload(vm.repoId, vm.encryptedPath) } },
        snackbarHost = shareTargetRepoFilesSnackbarHost,
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            val status = info?.status
            when {
                info == null || status is Status.Initial || status is Status.Loading && !status.loaded -> LoadingView()
                status is Status.Err && !status.loaded -> ErrorView(status.error, vm::loadFiles)
                info.items.isEmpty() -> shareTargetRepoFilesEmptyFolderView()
                else -> LazyColumn {
                    items(info.items, key = { it.file.id }) { item ->
                        val file = item.file
                        RepoFileRow(file, vm.fileIcon(file.fileIconAttrs), null, onClick = { onOpenDir(file) }, enabled = file.typ == RepoFileType.DIR)
                    }
                }
            }
        }
    }
    if (showFiles) ShareTargetFilesDialog(files, fileIcon) { showFiles = false }
}
