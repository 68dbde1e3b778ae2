/*
 * Building blocks for repo file lists. RepoFileRow renders one entry with selected, disabled and
 * long-press states, and ActionsMenu gives it an optional menu of labelled actions. Callers supply
 * all behaviour through callbacks.
 */
package net.bradalin.vault.features.repofiles

import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.bradalin.vault.R
import net.bradalin.vault.RepoFile
import net.bradalin.vault.RepoFileType

/**
 * A file or folder of a repo: its icon, name (or why it can't be decrypted), size and modified time.
 */
@Composable
fun RepoFileRow(
    file: RepoFile,
    icon: ImageBitmap,
    modified: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    menu: (@Composable () -> Unit)? = null,
) {
    // The icon's spoken description says folder for DIR entries and file for every other type.
    val type = if (file.typ == RepoFileType.DIR) R.string.repo_files_row_folder_content_desc else R.string.repo_files_row_file_content_desc
    // Joins only the parts present: size and time give "size · time", one alone gives just that
    // part, and neither leaves out the supporting line.
    val details = listOfNotNull(file.sizeDisplay, modified).joinToString(" · ")
    // When nameError is set, an error label replaces the name, cut to one line. Disabled rows are
    // drawn at half opacity and ignore clicks and long clicks. Selection shows as the secondary
    // container colour and is exposed to accessibility.
    ListItem(
        headlineContent = {
            Text(file.nameError?.let { stringResource(R.string.files_row_error_label, it) } ?: file.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
        },
        supportingContent = if (details.isEmpty()) null else { { Text(details) } },
        leadingContent = { Image(icon, stringResource(type), Modifier.size(40.dp)) },
        trailingContent = menu,
        colors = if (selected) ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.secondaryContainer) else ListItemDefaults.colors(),
        modifier = modifier.alpha(if (enabled) 1f else 0.5f).semantics { this.selected = selected }
            .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick),
    )
}

/** A menu button and its entries (label, action). */
@Composable
fun ActionsMenu(entries: List<Pair<Int, () -> Unit>>, icon: @Composable () -> Unit = rowMenuIcon) {
    // Picking an entry closes the menu and then runs its action, while dismissing only closes it.
    var open by remember { mutableStateOf(false) }
    IconButton(onClick = { open = true }, content = icon)
    DropdownMenu(open, onDismissRequest = { open = false }) {
        entries.forEach { (label, action) ->
            DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = { open = false; action() })
        }
    }
}

/**
 * The default menu icon is a vertical ellipsis with the row-menu content description.
 */
private val rowMenuIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, stringResource(R.string.files_row_menu_content_desc)) }
