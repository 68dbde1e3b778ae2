/*
 * A full-size centered placeholder for a folder with no entries: a large outlined folder icon
 * above a title.
 */
package net.bradalin.vault.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FolderOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.bradalin.vault.R

@Composable
fun EmptyFolderView(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so fillMaxSize and the 24 dp padding are applied after
    // whatever the caller set.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon carries a content description from resources for screen readers and uses the
        // theme's primary color. Its 64 dp size does not depend on the caller's modifier.
        Icon(
            Icons.Outlined.FolderOpen,
            stringResource(R.string.composables_empty_folder_icon_content_desc),
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Text(stringResource(R.string.composables_empty_folder_title), style = MaterialTheme.typography.titleMedium)
    }
}
