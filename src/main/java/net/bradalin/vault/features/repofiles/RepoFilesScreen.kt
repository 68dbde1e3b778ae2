/*
 * Draws a repo's files browser in Compose for two routes, a folder and the recent files. Both
 * share one private screen and differ only in their view model and their create entries. The
 * screen reads the view model's info and move flag as state, and swaps to a selection top bar
 * while files are selected. It picks loading, error, empty or list content from the info's status.
 * Clicks and menu entries call straight into the view model, while navigation leaves through the
 * caller's callbacks.
 */
package net.bradalin.vault.features.repofiles

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import net.bradalin.vault.R
import net.bradalin.vault.RepoFile
import net.bradalin.vault.RepoFileType
import net.bradalin.vault.RepoFilesBrowserInfo
import net.bradalin.vault.RepoFilesMoveMode
import net.bradalin.vault.SelectionSummary
import net.bradalin.vault.Status
import net.bradalin.vault.composables.ErrorView
import net.bradalin.vault.composables.LoadingView
import net.bradalin.vault.features.transfers.TransfersButton
import net.bradalin.vault.features.uploads.UploadPickers
import net.bradalin.vault.utils.hiltViewModel

// The shared lambdas of ComposableSingletons.RepoFilesScreenKt stand for this file's capture-free
// composable lambdas: every other composable lambda here captures something.

/**
 * A folder of a repo; [onOpenDir] opens a folder, [onOpenDetails] a file's details page, [onMove]
 * the move screen once files are being moved or copied, [onTransfers] the transfers.
 */
@Composable
fun RepoFilesStorageScreen(
    onOpenDir: (RepoFile) -> Unit,
    onOpenDetails: (RepoFile) -> Unit,
    onMove: () -> Unit,
    onTransfers: () -> Unit,
    vm: RepoFilesStorageScreenViewModel = hiltViewModel(),
) {
    // Read during composition, because stringResource cannot be called from the click lambda that
    // later creates the file.
    val textFileName = stringResource(R.string.repo_files_create_text_file_default_filename)
    // UploadPickers gets the same UploadHelper that the view model's upload entries call.
    UploadPickers(vm.uploadHelper)
    // Each entry pairs a string resource with its action. The shared screen appends the sort entry
    // after these, so the menu always ends with it.
    RepoFilesScreen(
        vm, onOpenDir, onOpenDetails, onMove, onTransfers,
        listOf(
            R.string.repo_files_nav_menu_new_folder_menu_item to vm::createDir,
            R.string.repo_files_nav_menu_create_text_file_menu_item to { vm.createFile(textFileName) },
            R.string.repo_files_nav_menu_upload_files_menu_item to vm::uploadFiles,
            R.string.repo_files_nav_menu_upload_folder_menu_item to vm::uploadFolder,
            R.string.repo_files_nav_menu_upload_photo_menu_item to vm::uploadPhoto,
        ),
    )
}

/** A repo's recently changed files. */
@Composable
fun RepoFilesRecentScreen(
    onOpenDir: (RepoFile) -> Unit,
    onOpenDetails: (RepoFile) -> Unit,
    onMove: () -> Unit,
    onTransfers: () -> Unit,
    vm: RepoFilesRecentScreenViewModel = hiltViewModel(),
) = RepoFilesScreen(vm, onOpenDir, onOpenDetails, onMove, onTransfers, emptyList())

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RepoFilesScreen(
    vm: RepoFilesScreenViewModel,
    onOpenDir: (RepoFile) -> Unit,
    onOpenDetails: (RepoFile) -> Unit,
    onMove: () -> Unit,
    onTransfers: () -> Unit,
    createEntries: List<Pair<Int, () -> Unit>>,
) {
    // info is null until the browser's first data arrives, and the content below shows that as
    // loading.
    val info = vm.info.collectAsState().value
    val moveIsVisible = vm.moveIsVisible.collectAsState().value
    // Keyed on the flag, so onMove runs once each time it turns true rather than on every
    // recomposition; null and false do nothing.
    LaunchedEffect(moveIsVisible) { if (moveIsVisible == true) onMove() }
    // Selection mode is derived, not stored: one selected file (selectedCount 1u) switches the top
    // bar, row clicks and back over, and clearing the selection switches them back.
    val editing = info != null && info.selectedCount > 0u
    var sorting by remember { mutableStateOf(false) }
    // Enabled only while files are selected, so back first clears the selection and a second back
    // leaves the screen.
    BackHandler(editing) { vm.clearSelection() }
    Scaffold(
        topBar = {
            if (editing) {
                EditModeTopBar(vm, info)
            } else {
                TopAppBar(
                    title = { Text(info?.title.orEmpty()) },
                    actions = {
                        TransfersButton(onTransfers)
                        ActionsMenu(
                            createEntries + (R.string.repo_files_nav_menu_sort_by_menu_item to { sorting = true }),
                            ComposableSingletons.RepoFilesScreenKt.moreVertIcon,
                        )
                    },
                )
            }
        },
        snackbarHost = ComposableSingletons.RepoFilesScreenKt.snackbarHost,
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            val status = info?.status
            when {
                // Loading with loaded true falls through to the list, so a reload keeps the files
                // on screen; an error after files were loaded does the same.
                info == null || status is Status.Initial || status is Status.Loading && !status.loaded -> LoadingView()
                // Retry calls loadFiles on the same browser.
                status is Status.Err && !status.loaded -> ErrorView(status.error, vm::loadFiles)
                info.items.isEmpty() -> ComposableSingletons.RepoFilesScreenKt.emptyFolder()
                else -> LazyColumn {
                    // Rows are keyed by file id so each row follows its file when the list is
                    // re-sorted. Ids must be unique in the list, since LazyColumn rejects
                    // duplicate keys.
                    items(info.items, key = { it.file.id }) { item ->
                        val file = item.file
                        RepoFileRow(
                            file, vm.fileIcon(file), vm.modifiedDisplay(file),
                            onClick = {
                                when {
                                    // In selection mode a click toggles even a folder, so folders
                                    // can be selected instead of opened.
                                    editing -> vm.toggleSelected(file)
                                    file.typ == RepoFileType.DIR -> onOpenDir(file)
                                    else -> onOpenDetails(file)
                                }
                            },
                            selected = item.isSelected,
                            onLongClick = { vm.toggleSelected(file) },
                            menu = { RepoFileMenu(vm, file, onOpenDetails) },
                        )
                    }
                    item(content = ComposableSingletons.RepoFilesScreenKt.spacer)
                }
            }
        }
    }
    // Drawn outside the Scaffold and only while sorting is true. Picking and dismissing both reset
    // the flag, and a null sort leaves no option marked.
    if (sorting) RepoFilesSortDialog(info?.sort, onPick = { vm.sortBy(it); sorting = false }, onDismiss = { sorting = false })
}

/**
 * The selection top bar: close clears the selection, download and delete act on every selected
 * file, and its menu holds select or deselect all plus copy and move.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditModeTopBar(vm: RepoFilesScreenViewModel, info: RepoFilesBrowserInfo) {
    // selectedCount is a UInt, but the plural resource needs an Int, used both to pick the plural
    // form and as the number shown.
    val count = info.selectedCount.toInt()
    // When everything is selected, the first menu entry becomes deselect all, which clears the
    // selection; otherwise it is select all.
    val allSelected = info.selectionSummary == SelectionSummary.ALL
    TopAppBar(
        navigationIcon = { IconButton(onClick = vm::clearSelection, content = ComposableSingletons.RepoFilesScreenKt.closeIcon) },
        title = { Text(pluralStringResource(R.plurals.repo_files_edit_mode_items_count_label, count, count), maxLines = 1, overflow = TextOverflow.Ellipsis) },
        actions = {
            IconButton(onClick = vm::downloadSelected, content = ComposableSingletons.RepoFilesScreenKt.downloadIcon)
            IconButton(onClick = vm::deleteSelected, content = ComposableSingletons.RepoFilesScreenKt.deleteIcon)
            ActionsMenu(
                listOf(
                    if (allSelected) R.string.repo_files_edit_mode_deselect_all_button to vm::clearSelection
                    else R.string.repo_files_edit_mode_select_all_button to vm::selectAll,
                    R.string.repo_files_nav_menu_copy_to_menu_item to { vm.moveSelected(RepoFilesMoveMode.COPY) },
                    R.string.repo_files_nav_menu_move_to_menu_item to { vm.moveSelected(RepoFilesMoveMode.MOVE) },
                ),
                ComposableSingletons.RepoFilesScreenKt.moreVertIcon,
            )
        },
    )
}

/**
 * A row's own menu acts on that one file through its repoId and encrypted path, not on the
 * browser's selection. Get info opens the same details page as a plain click.
 */
@Composable
private fun RepoFileMenu(vm: RepoFilesScreenViewModel, file: RepoFile, onOpenDetails: (RepoFile) -> Unit) = ActionsMenu(
    listOf(
        R.string.repo_file_menu_rename_menu_item to { vm.renameFile(file) },
        R.string.repo_file_menu_delete_menu_item to { vm.deleteFile(file) },
        R.string.repo_file_menu_get_info_menu_item to { onOpenDetails(file) },
        R.string.repo_file_menu_copy_menu_item to { vm.moveFile(file, RepoFilesMoveMode.COPY) },
        R.string.repo_file_menu_move_menu_item to { vm.moveFile(file, RepoFilesMoveMode.MOVE) },
        R.string.repo_file_menu_download_menu_item to { vm.downloadFile(file) },
    ),
)
