/*
 * Lists a repo config's fields under primary-colored labels. The salt and the rclone config are
 * selectable text, and a button sends the rclone config to another app.
 */
package net.bradalin.vault.composables

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import net.bradalin.vault.R
import net.bradalin.vault.RepoConfig

/** A repo's config: location, salt and its rclone config text, which the share button shares as text. */
@Composable
fun RepoConfigInfo(config: RepoConfig, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        ConfigLabel(stringResource(R.string.repo_config_info_location))
        Text(config.location.path)
        // The salt section, label included, is left out when the config has no salt.
        config.salt?.let {
            ConfigLabel(stringResource(R.string.repo_config_info_salt))
            SelectionContainer { Text(it) }
        }
        ConfigLabel(stringResource(R.string.repo_config_info_rclone_config))
        // Shown in monospace inside a SelectionContainer so the user can select and copy it.
        SelectionContainer { Text(config.rcloneConfig, fontFamily = FontFamily.Monospace) }
        // Builds a plain-text ACTION_SEND intent and shows the system chooser with no title. It is
        // started from the composition's context.
        OutlinedButton(onClick = {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, config.rcloneConfig)
            context.startActivity(Intent.createChooser(send, null))
        }) {
            Icon(Icons.Outlined.Share, stringResource(R.string.repo_config_info_share_button_content_desc))
            Text(stringResource(R.string.repo_config_info_share_button), Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * Each label gets 8 dp of top padding, which sets the sections apart within the column's 4 dp
 * spacing.
 */
@Composable
private fun ConfigLabel(text: String) =
    Text(text, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
