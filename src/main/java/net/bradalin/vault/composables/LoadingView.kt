/*
 * A full-size spinner with a label beneath it, centered vertically with 8 dp between them.
 */
package net.bradalin.vault.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.bradalin.vault.R

/**
 * The label defaults to a string resource resolved during composition, and callers may pass their
 * own text. Unlike the other placeholders, no padding is added.
 */
@Composable
fun LoadingView(modifier: Modifier = Modifier, label: String = stringResource(R.string.composables_loading_label)) {
    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        Text(label)
    }
}
