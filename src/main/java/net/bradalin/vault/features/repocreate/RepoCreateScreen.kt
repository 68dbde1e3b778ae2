/*
 * Hosts one repo-create flow: it renders the form or the created page from the ViewModel's info.
 * It also feeds the dir picker's result back into the flow. That result arrives as a string list
 * under PICKED_LOCATION_KEY, and it is read once, turned into a RemoteFilesLocation and cleared.
 */
package net.bradalin.vault.features.repocreate

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.RemoteFilesLocation
import net.bradalin.vault.RepoCreateInfo
import net.bradalin.vault.features.remotefilesdirpicker.PICKED_LOCATION_KEY
import net.bradalin.vault.utils.hiltViewModel

/**
 * Creating a repo: the form, then the created page. The dir picker leaves the picked location
 * (mount id and path) in this destination's [savedStateHandle].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RepoCreateScreen(
    savedStateHandle: SavedStateHandle,
    onPickLocation: () -> Unit,
    onBack: () -> Unit,
    onContinue: (repoId: String) -> Unit,
    vm: RepoCreateViewModel = hiltViewModel(),
) {
    val snackbarHostState = LocalSnackbarHostState.current
    val info by vm.info.collectAsState()
    // Remembered so the same state flow is kept across recompositions instead of being fetched
    // again.
    val picked by remember { savedStateHandle.getStateFlow<ArrayList<String>?>(PICKED_LOCATION_KEY, null) }.collectAsState()
    // Clearing the key after use stops the same pick from being applied again when the screen
    // recomposes or is recreated. Destructuring reads the list's first two entries, mount id then
    // path, so the list needs at least two.
    LaunchedEffect(picked) {
        picked?.let { (mountId, path) ->
            vm.setLocation(RemoteFilesLocation(mountId, path))
            savedStateHandle[PICKED_LOCATION_KEY] = null
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.repo_create_title)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        when (val current = info) {
            is RepoCreateInfo.Form -> RepoCreateFormView(
                current.form, onPickLocation, vm::setPassword, vm::setSalt, vm::fillFromRcloneConfig, vm::createRepo,
                Modifier.padding(padding),
            )
            is RepoCreateInfo.Created ->
                RepoCreateCreatedView(current.created.config, { onContinue(current.created.repoId) }, Modifier.padding(padding))
            // Until the flow's first info arrives, only the top bar is shown.
            null -> Unit
        }
    }
}
