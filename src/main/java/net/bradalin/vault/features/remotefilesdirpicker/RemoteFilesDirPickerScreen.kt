/*
 * Picks a remote folder, one route per opened folder, each with its own ViewModel and a browser in
 * the core. The screen shows the browser's info (title, items, status), opens folders and places
 * through onOpen, and enables Select only where the info has both a mount and a path. A folder
 * created through the core's dialog arrives as createdLocation, which the screen clears and then
 * opens. File rows are shown but can't be opened.
 */
package net.bradalin.vault.features.remotefilesdirpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.MountOrigin
import net.bradalin.vault.R
import net.bradalin.vault.RemoteFileType
import net.bradalin.vault.RemoteFilesBrowserItem
import net.bradalin.vault.RemoteFilesBrowserItemType
import net.bradalin.vault.RemoteFilesLocation
import net.bradalin.vault.Status
import net.bradalin.vault.utils.hiltViewModel

/** The key under which the picker leaves the picked location (mount id, path) for the screen that opened it. */
const val PICKED_LOCATION_KEY = "pickedLocation"

/**
 * Picks a folder on the remote: the places, then their folders; each opened folder is a route of
 * its own, so back goes up one. New folder asks for the name through the core's dialog and opens it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemoteFilesDirPickerScreen(
    onOpen: (location: String) -> Unit,
    onBack: () -> Unit,
    onSelect: (RemoteFilesLocation) -> Unit,
    onCancel: () -> Unit,
    vm: RemoteFilesDirPickerScreenViewModel = hiltViewModel(),
) {
    val snackbarHostState = LocalSnackbarHostState.current
    // Null until the core's first info arrives, and the screen shows a spinner until then.
    val info by vm.info.collectAsState()
    val created by vm.createdLocation.collectAsState()
    LaunchedEffect(created) {
        // Cleared before navigating, so coming back or recomposing does not open the same new
        // folder again.
        created?.let { vm.createdLocation.value = null; onOpen(it) }
    }
    // Copied to a local val so the null checks below smart-cast, which a delegated property does
    // not allow.
    val current = info
    // Non-null only when the info has both a mount id and a path. The list of places has no mount,
    // so Select stays disabled there.
    val selected = current?.mountId?.let { mountId -> current.path?.let { RemoteFilesLocation(mountId, it) } }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(current?.title.orEmpty()) },
                navigationIcon = {
                    if (vm.location.isNotEmpty()) IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                },
                actions = {
                    if (current?.canCreateDir == true) IconButton(onClick = { vm.createDir() }) {
                        // The button shows only when the core says a folder can be made here, and
                        // createDir then opens the core's own name dialog.
                        Icon(Icons.Filled.CreateNewFolder, stringResource(R.string.remote_files_dir_picker_new_folder_content_desc))
                    }
                },
            )
        },
        bottomBar = {
            BottomAppBar {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onCancel) { Text(stringResource(R.string.remote_files_dir_picker_cancel_button)) }
                    // The enabled flag and the let agree: a tap does nothing while there is no
                    // location to select.
                    TextButton(onClick = { selected?.let(onSelect) }, enabled = selected != null) {
                        Text(stringResource(R.string.remote_files_dir_picker_select_button))
                    }
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            // The error comes first, and the info's own error text is preferred over the status's
            // text.
            when {
                current?.status is Status.Err -> Text(current.error ?: (current.status as Status.Err).error, Modifier.padding(24.dp), color = MaterialTheme.colorScheme.error)
                // The spinner shows only while nothing has arrived yet, or while the core is
                // loading and has no items. During a reload with items present, the list stays on
                // screen.
                current == null || (current.items.isEmpty() && current.status is Status.Loading) -> CircularProgressIndicator()
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // Items are keyed by their id, and that same id is the location handed to
                    // onOpen when a row is tapped.
                    items(current.items, key = { it.id }) { item -> ItemRow(item, vm) { onOpen(item.id) } }
                }
            }
        }
    }
}

@Composable
private fun ItemRow(item: RemoteFilesBrowserItem, vm: RemoteFilesDirPickerScreenViewModel, onOpen: () -> Unit) {
    val typ = item.typ
    // Only an entry whose file type is FILE counts as a plain file. Any other file type, and every
    // place, can be opened.
    val isFile = typ is RemoteFilesBrowserItemType.File && typ.typ == RemoteFileType.FILE
    Row(
        Modifier.fillMaxWidth()
            .background(if (item.isSelected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
            .clickable(enabled = !isFile, onClick = onOpen)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val modifier = Modifier.size(32.dp)
        // File entries get icons drawn by the core through the shared cache, and everything else
        // gets a bundled drawable.
        when (typ) {
            is RemoteFilesBrowserItemType.File -> Image(vm.icon(typ.fileIconAttrs), null, modifier)
            else -> Image(painterResource(placeIcon(typ)), null, modifier)
        }
        // The weight takes the width the size text leaves, so long names wrap or cut before the
        // size.
        Text(item.name, Modifier.weight(1f).padding(start = 16.dp))
        // The size text shows only when the core gives one.
        item.sizeDisplay?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}

/**
 * Chooses a drawable for entries that are not files. A place's icon follows its mount origin,
 * Shared has its own icon, and every other type gets the bookmarks icon.
 */
private fun placeIcon(typ: RemoteFilesBrowserItemType) = when (typ) {
    is RemoteFilesBrowserItemType.Place -> when (typ.origin) {
        MountOrigin.HOSTED -> R.drawable.ic_hosted
        MountOrigin.DESKTOP -> R.drawable.ic_desktop
        MountOrigin.DROPBOX -> R.drawable.ic_dropbox
        MountOrigin.GOOGLEDRIVE -> R.drawable.ic_googledrive
        MountOrigin.ONEDRIVE -> R.drawable.ic_onedrive
    }
    RemoteFilesBrowserItemType.Shared -> R.drawable.ic_shared
    else -> R.drawable.ic_bookmarks
}
