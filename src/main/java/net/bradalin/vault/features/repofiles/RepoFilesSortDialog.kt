/*
 * Shows a dialog of six sort orders, two directions each for name, size and modified time. Tapping
 * a row hands its RepoFilesSort to onPick. The dialog has no buttons, so dismissing is the only
 * other way out.
 */
package net.bradalin.vault.features.repofiles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.bradalin.vault.R
import net.bradalin.vault.RepoFilesSort
import net.bradalin.vault.RepoFilesSortField
import net.bradalin.vault.SortDirection

/**
 * Pairs each sort with its label in display order; a new order appears in the dialog once it is
 * added here.
 */
private val sortOptions = listOf(
    RepoFilesSort(RepoFilesSortField.NAME, SortDirection.ASC) to R.string.repo_files_sort_option_name_asc,
    RepoFilesSort(RepoFilesSortField.NAME, SortDirection.DESC) to R.string.repo_files_sort_option_name_desc,
    RepoFilesSort(RepoFilesSortField.SIZE, SortDirection.ASC) to R.string.repo_files_sort_option_size_asc,
    RepoFilesSort(RepoFilesSortField.SIZE, SortDirection.DESC) to R.string.repo_files_sort_option_size_desc,
    RepoFilesSort(RepoFilesSortField.MODIFIED, SortDirection.ASC) to R.string.repo_files_sort_option_modified_asc,
    RepoFilesSort(RepoFilesSortField.MODIFIED, SortDirection.DESC) to R.string.repo_files_sort_option_modified_desc,
)

/** The sort orders a files browser offers, the current one marked. */
@Composable
fun RepoFilesSortDialog(selected: RepoFilesSort?, onPick: (RepoFilesSort) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.repo_files_sort_by_title)) },
        text = {
            Column {
                // The current order is found by equality with selected, so a null selected marks
                // no row.
                sortOptions.forEach { (sort, label) ->
                    ListItem(
                        headlineContent = { Text(stringResource(label)) },
                        trailingContent = if (sort == selected) sortSelectedIcon else null,
                        modifier = Modifier.clickable { onPick(sort) },
                    )
                }
            }
        },
        confirmButton = {},
    )
}

/**
 * One shared lambda, reused by whichever row matches the current sort.
 */
private val sortSelectedIcon: @Composable () -> Unit =
    { Icon(Icons.Filled.Check, stringResource(R.string.repo_files_sort_option_selected_content_desc)) }
