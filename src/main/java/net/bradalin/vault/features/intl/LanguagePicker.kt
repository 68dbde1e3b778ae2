/*
 * Shows the core's locales as a radio list in a dialog and reports the chosen locale's tag to
 * onPick. The caller closes the dialog through its own state, which onPick and onDismiss change.
 */
package net.bradalin.vault.features.intl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.bradalin.vault.IntlLocale
import net.bradalin.vault.R

/**
 * The core's locales, the current one marked; picking one changes the language.
 */
@Composable
fun LanguagePicker(locales: List<IntlLocale>, currentLocale: IntlLocale?, onPick: (String) -> Unit, onDismiss: () -> Unit) {
    // The dialog has no confirm button, so a pick happens on tap, and tapping outside or pressing
    // back calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.language_picker_title)) },
        text = {
            Column {
                // An empty list gives a dialog with a title and no rows.
                locales.forEach { locale ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onPick(locale.locale) }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Entries are matched by tag, not by object. When currentLocale is null,
                        // no button is selected.
                        RadioButton(selected = locale.locale == currentLocale?.locale, onClick = { onPick(locale.locale) })
                        Text(locale.name)
                    }
                }
            }
        },
        confirmButton = {},
    )
}
