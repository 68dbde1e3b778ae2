/*
 * Draws one repo as a clickable row: a lock icon, the name filling the middle, and an info button
 * only when onInfoClick is given.
 */
package net.bradalin.vault.features.repos

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import net.bradalin.vault.R
import net.bradalin.vault.Repo
import net.bradalin.vault.RepoState

/**
 * A repo in the list: its locked/unlocked state, its name and, where given, its info button.
 * (Its composable lambdas are in `ComposableSingletons$RepoRowKt`.)
 */
@Composable
fun RepoRow(preview: Repo, onClick: () -> Unit, onInfoClick: (() -> Unit)? = null) {
    // Read here because stringResource is composable and the semantics block is not.
    val rowDesc = stringResource(R.string.repos_row_content_desc)
    // clickable comes before padding, so the padded area also responds to taps.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).semantics { contentDescription = rowDesc }
            .padding(start = 16.dp, end = 4.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every state other than LOCKED shows the unlocked icon.
        val locked = preview.state == RepoState.LOCKED
        Image(
            painterResource(if (locked) R.drawable.ic_locked else R.drawable.ic_unlocked),
            stringResource(if (locked) R.string.repos_status_locked_content_desc else R.string.repos_status_unlocked_content_desc),
            Modifier.size(32.dp),
        )
        // weight(1f) takes the leftover width, pushing the info button to the end; the 16 dp start
        // padding, the 32 dp icon and this 16 dp place the name 64 dp in.
        Text(preview.name, Modifier.weight(1f).padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        // Without a handler the row ends with just its 4 dp end padding.
        if (onInfoClick != null) {
            IconButton(onClick = onInfoClick, content = `ComposableSingletons$RepoRowKt`.infoButtonIcon)
        }
    }
}
