/*
 * Holds two fixed composable lambdas in one object: a three-dot icon for a repo row's info button,
 * and a preview that stacks two sample repo rows in a column.
 */
package net.bradalin.vault.features.repos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import net.bradalin.vault.PreviewsData
import net.bradalin.vault.R

internal object `ComposableSingletons$RepoRowKt` {
    /**
     * The icon's accessibility label comes from a string resource, so it follows the app's locale.
     */
    internal val infoButtonIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = stringResource(R.string.repos_info_button_content_desc)
        )
    }

    // Preview content: one row with an info button and one without.
    internal val rowsPreview: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Indexes 0 and 1 need PreviewsData.repos to hold at least two entries, or the preview
            // fails.
            RepoRow(preview = PreviewsData.repos[0], onClick = { }, onInfoClick = {
            })
            // No onInfoClick is passed, so this row uses RepoRow's default for that parameter.
            RepoRow(preview = PreviewsData.repos[1], onClick = { })
        }
    }

}
