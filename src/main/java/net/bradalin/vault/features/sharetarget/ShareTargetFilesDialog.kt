package net.bradalin.vault.features.sharetarget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import net.bradalin.vault.R
import net.bradalin.vault.utils.uppercaseCurrentLocale

/**
 * Unlike the bottom-bar labels, this one sets no font size, so Text's default applies.
 */
val shareTargetFilesDismissButton: @Composable RowScope.() -> Unit = {
    Text(
        text = uppercaseCurrentLocale(stringResource(R.string.share_target_files_dismiss_button)),
    )
}
