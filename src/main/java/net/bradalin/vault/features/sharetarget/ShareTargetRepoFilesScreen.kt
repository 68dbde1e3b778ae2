package net.bradalin.vault.features.sharetarget

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import net.bradalin.vault.R
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.composables.EmptyFolderView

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
    val snackbarHostState = LocalSnackbarHostState.current

    SnackbarHost(hostState = snackbarHostState)
}

val shareTargetRepoFilesEmptyFolderView: @Composable () -> Unit = {
    EmptyFolderView()
}
