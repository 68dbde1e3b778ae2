package net.bradalin.vault.features.sharetarget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.bradalin.vault.LocalFile
import net.bradalin.vault.LocalFileType
import net.bradalin.vault.R
import net.bradalin.vault.utils.uppercaseCurrentLocale

/**
 * Unlike the bottom-bar labels, this one sets no font size, so Text's default applies.
 */
val shareTargetFilesDismissButton: @Composable RowScope.() -> Unit = {
    Text(
        text = uppercaseCurrentLocale(stringResource(R.string.share_target_files_dismiss_button)),
    )
}

/** The files to upload: their count, icon, name and size. */
@Composable
fun ShareTargetFilesDialog(files: List<LocalFile>, fileIcon: (LocalFile) -> ImageBitmap, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss, content = shareTargetFilesDismissButton) },
    title = { Text(pluralStringResource(R.plurals.share_target_files_items_count_label, files.size, files.size)) },
    text = {
        LazyColumn {
            items(files) { file ->
                val type = if (file.typ == LocalFileType.DIR) R.string.share_target_files_folder_content_desc else R.string.share_target_files_file_content_desc
                ListItem(
                    leadingContent = { Image(fileIcon(file), stringResource(type), Modifier.size(32.dp)) },
                    headlineContent = { Text(file.name) },
                    supportingContent = { Text(file.sizeDisplay) },
                )
            }
        }
    },
)
