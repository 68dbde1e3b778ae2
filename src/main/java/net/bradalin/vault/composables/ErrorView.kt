/*
 * A full-size centered error screen: a fixed title, the error text when there is one, and a retry
 * button, spaced 8 dp apart.
 */
package net.bradalin.vault.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.bradalin.vault.R

/**
 * What went wrong, with a button to try again.
 */
@Composable
fun ErrorView(error: String?, onTryAgain: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.composables_error_title), style = MaterialTheme.typography.titleMedium)
        // A null error leaves only the title and the button. A given error is centered and drawn
        // in the scheme's error color.
        error?.let { Text(it, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.error) }
        // The button only calls onTryAgain; the caller decides what retrying does and when this
        // view goes away.
        Button(onClick = onTryAgain) { Text(stringResource(R.string.composables_error_try_again_button)) }
    }
}
