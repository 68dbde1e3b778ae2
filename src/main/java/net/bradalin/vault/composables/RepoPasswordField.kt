/*
 * A single-line outlined text field for a repo password. The text stays masked until the trailing
 * button toggles it, and the labels and descriptions come from string resources; the placeholder
 * falls back to a resource when none is passed.
 */
package net.bradalin.vault.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import net.bradalin.vault.R

/**
 * A repo's password, hidden until the user shows it.
 */
@Composable
fun RepoPasswordField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, placeholder: String? = null) {
    // Starts hidden. rememberSaveable keeps the choice across configuration changes and
    // saved-state restoration.
    var visible by rememberSaveable { mutableStateOf(false) }
    // Read here because stringResource is composable and cannot be called inside the semantics
    // block.
    val description = stringResource(R.string.composables_repo_password_content_desc)
    // The field is controlled: it shows value and reports edits through onValueChange. The caller
    // must pass the new text back in, or typing shows nothing.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.semantics { contentDescription = description },
        label = { Text(stringResource(R.string.composables_repo_password_label)) },
        placeholder = { Text(placeholder ?: stringResource(R.string.composables_repo_password_placeholder)) },
        singleLine = true,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = {
            IconButton(onClick = { visible = !visible }) {
                // The icon names the action a tap performs: while the text is shown it offers to
                // hide it, and while hidden it offers to show it.
                if (visible) {
                    Icon(Icons.Filled.VisibilityOff, stringResource(R.string.composables_repo_password_hide_button_content_desc))
                } else {
                    Icon(Icons.Filled.Visibility, stringResource(R.string.composables_repo_password_show_button_content_desc))
                }
            }
        },
    )
}
