/*
 * Draws a file's details page in Compose from three flows of RepoFilesDetailsScreenViewModel: the
 * details info, the file and its content. The info's status picks loading, error or the page. The
 * page stacks a preview, or a text editor while editing, above rows of file info. The top bar
 * shows edit status and save buttons while editing; otherwise it shows a menu whose entries appear
 * only when the info allows them.
 */
package net.bradalin.vault.features.repofilesdetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDone
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import net.bradalin.vault.FileCategory
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.RepoFile
import net.bradalin.vault.RepoFilesDetailsInfo
import net.bradalin.vault.Status
import net.bradalin.vault.composables.ErrorView
import net.bradalin.vault.composables.LoadingView
import net.bradalin.vault.features.repofiles.ActionsMenu
import net.bradalin.vault.utils.hiltViewModel

/**
 * A file's details page: a preview of its content and its info; a text file can be edited here.
 * [onClose] runs once the file is gone (deleted).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RepoFilesDetailsScreen(onClose: () -> Unit, vm: RepoFilesDetailsScreenViewModel = hiltViewModel()) {
    // info is null until the core's first data, shown as loading; file is a separate flow and may
    // be null, in which case the info rows are left out.
    val info = vm.info.collectAsState().value
    val file = vm.file.collectAsState().value
    val editing = info?.isEditing == true
    // Keyed on the flag, so onClose runs once when it becomes true, not on every recomposition.
    LaunchedEffect(info?.shouldDestroy) { if (info?.shouldDestroy == true) onClose() }
    // Only while editing: back then leaves the editor and drops unsaved changes, and a later back
    // leaves the page.
    BackHandler(editing) { vm.editCancel() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(info?.fileName.orEmpty()) },
                actions = { if (info != null) DetailsActions(vm, info) },
            )
        },
        snackbarHost = { SnackbarHost(LocalSnackbarHostState.current) },
    ) { padding ->
        val status = info?.status
        val loadingLabel = stringResource(R.string.repo_files_details_loading_label)
        when {
            // As in the files list, loaded data stays on screen while it reloads or after a later
            // error.
            info == null || status is Status.Initial || status is Status.Loading && !status.loaded ->
                LoadingView(Modifier.padding(padding), loadingLabel)
            // Retry reloads through loadContent.
            status is Status.Err && !status.loaded -> ErrorView(status.error, vm::loadContent, Modifier.padding(padding))
            else -> Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
                // The editor replaces the preview while editing, and the file info below stays.
                if (editing) TextEditor(vm, info) else Preview(vm, info, file)
                HorizontalDivider()
                file?.let { FileInfo(vm, it) }
            }
        }
    }
}

@Composable
private fun DetailsActions(vm: RepoFilesDetailsScreenViewModel, info: RepoFilesDetailsInfo) {
    // The error icon shows whenever the last save failed, in or out of editing.
    if (info.saveStatus is Status.Err) Icon(Icons.Filled.Error, stringResource(R.string.repo_files_details_error_content_desc))
    if (info.isEditing) {
        // The status icon tells changed from unchanged text. Save is enabled only when there are
        // changes and the core allows saving; done is always enabled.
        if (info.isDirty) {
            Icon(Icons.Filled.EditNote, stringResource(R.string.repo_files_details_status_dirty_content_desc))
        } else {
            Icon(Icons.Filled.CloudDone, stringResource(R.string.repo_files_details_status_unchanged_content_desc))
        }
        IconButton(onClick = vm::save, enabled = info.isDirty && info.canSave) {
            Icon(Icons.Filled.Save, stringResource(R.string.repo_files_details_save_content_desc))
        }
        IconButton(onClick = vm::done) { Icon(Icons.Filled.Done, stringResource(R.string.repo_files_details_done_content_desc)) }
        // Returns early, so the file menu is hidden while editing.
        return
    }
    // listOfNotNull drops entries whose takeIf failed. For an image the user may delete and
    // download, the menu is rename, delete, download, share, with no edit.
    ActionsMenu(
        listOfNotNull(
            R.string.repo_files_details_rename_menu_item to vm::rename,
            (R.string.repo_files_details_delete_menu_item to vm::delete).takeIf { info.canDelete },
            (R.string.repo_files_details_edit_menu_item to vm::edit).takeIf { info.fileCategory in TEXT_CATEGORIES && info.fileExists },
            (R.string.repo_files_details_download_button to vm::download).takeIf { info.canDownload },
            (R.string.repo_files_details_share_menu_item to vm::share).takeIf { info.canDownload },
        ),
    ) { Icon(Icons.Filled.MoreVert, stringResource(R.string.repo_files_details_menu_button_content_desc)) }
}

@Composable
private fun Preview(vm: RepoFilesDetailsScreenViewModel, info: RepoFilesDetailsInfo, file: RepoFile?) {
    val category = info.fileCategory
    val contentStatus = info.contentStatus
    val modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp)
    // Text and code show their bytes decoded as UTF-8, with malformed sequences replaced, and a
    // loading view while the content is null.
    when {
        // Checked first, so a content error appears only for text, code and images; every other
        // category gets the not-supported view.
        category !in TEXT_CATEGORIES && category != FileCategory.IMAGE -> NotSupported(vm, info, file, modifier)
        contentStatus is Status.Err -> ErrorView(contentStatus.error, vm::loadContent, modifier)
        // While the decoded image is null, including when decoding produced no bitmap, a loading
        // view stands in.
        category == FileCategory.IMAGE -> vm.image.collectAsState().value?.let { Image(it, info.fileName, modifier.padding(16.dp)) }
            ?: LoadingView(modifier, stringResource(R.string.repo_files_details_loading_label))
        else -> vm.content.collectAsState().value?.let { Text(it.decodeToString(), modifier.padding(16.dp)) }
            ?: LoadingView(modifier, stringResource(R.string.repo_files_details_loading_label))
    }
}

@Composable
private fun NotSupported(vm: RepoFilesDetailsScreenViewModel, info: RepoFilesDetailsInfo, file: RepoFile?, modifier: Modifier) {
    Column(
        modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The large icon shows only once the file is known.
        file?.let { Image(vm.fileIcon(it), null, Modifier.size(96.dp)) }
        Text(stringResource(R.string.repo_files_details_not_supported_label))
        // Download is offered only when the info allows it; otherwise the view has no action.
        if (info.canDownload) Button(onClick = vm::download) { Text(stringResource(R.string.repo_files_details_download_button)) }
    }
}

@Composable
private fun TextEditor(vm: RepoFilesDetailsScreenViewModel, info: RepoFilesDetailsInfo) {
    // remember takes the content once, when the editor enters composition. Later content updates
    // don't overwrite typed text, and null content starts an empty editor.
    var text by remember { mutableStateOf(vm.content.value?.decodeToString().orEmpty()) }
    val description = stringResource(R.string.repo_files_details_text_editor_content_desc)
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each keystroke updates the local text and sends the whole text to the view model, which
        // hands it to the core as bytes.
        OutlinedTextField(
            text,
            { text = it; vm.setContent(it) },
            Modifier.fillMaxWidth().heightIn(min = 200.dp).semantics { contentDescription = description },
        )
        Text(stringResource(R.string.repo_files_details_auto_save_info_label), style = MaterialTheme.typography.bodySmall)
        // Shows "saving" while a save runs, and the last saved time once loaded if the file has a
        // modified time. Other statuses show nothing here; a failed save shows as the top bar's
        // error icon.
        when {
            info.saveStatus is Status.Loading -> Text(stringResource(R.string.repo_files_details_saving_label), style = MaterialTheme.typography.bodySmall)
            info.saveStatus is Status.Loaded -> info.fileModified?.let {
                Text(stringResource(R.string.repo_files_details_last_saved_label, vm.relativeTime(it)), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
private fun FileInfo(vm: RepoFilesDetailsScreenViewModel, file: RepoFile) {
    // A name error replaces the name with a formatted error value. Values may be null, as for a
    // file without a modified time.
    val rows = listOf(
        R.string.repo_file_info_name_label to (file.nameError?.let { stringResource(R.string.repo_file_info_name_error_value, it) } ?: file.name),
        R.string.repo_file_info_path_label to file.decryptedPath,
        R.string.repo_file_info_encrypted_path_label to file.encryptedPath,
        R.string.repo_file_info_size_label to file.sizeDisplay,
        R.string.repo_file_info_type_label to stringResource(categoryLabel(file.category)),
        R.string.repo_file_info_modified_label to file.modified?.let(vm::relativeTime),
    )
    // Rows whose value is null are skipped.
    rows.forEach { (label, value) ->
        value?.let { ListItem(overlineContent = { Text(stringResource(label)) }, headlineContent = { Text(it) }) }
    }
}

/**
 * An exhaustive when over FileCategory, so a new category fails to compile until it gets a label
 * here.
 */
private fun categoryLabel(category: FileCategory) = when (category) {
    FileCategory.ARCHIVE -> R.string.repo_file_category_archive
    FileCategory.AUDIO -> R.string.repo_file_category_audio
    FileCategory.CODE -> R.string.repo_file_category_code
    FileCategory.DOCUMENT -> R.string.repo_file_category_document
    FileCategory.FILE -> R.string.repo_file_category_file
    FileCategory.FOLDER -> R.string.repo_file_category_folder
    FileCategory.IMAGE -> R.string.repo_file_category_image
    FileCategory.PDF -> R.string.repo_file_category_pdf
    FileCategory.PRESENTATION -> R.string.repo_file_category_presentation
    FileCategory.SPREADSHEET -> R.string.repo_file_category_spreadsheet
    FileCategory.TEXT -> R.string.repo_file_category_text
    FileCategory.VIDEO -> R.string.repo_file_category_video
}
