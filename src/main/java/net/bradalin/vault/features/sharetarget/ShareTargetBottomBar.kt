package net.bradalin.vault.features.sharetarget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import net.bradalin.vault.R
import net.bradalin.vault.utils.uppercaseCurrentLocale

/**
 * Typed as a RowScope content lambda so it can go straight into a button's content slot; both
 * bottom-bar labels use 16 sp.
 */
val shareTargetCancelButton: @Composable RowScope.() -> Unit = {
    Text(
        text = uppercaseCurrentLocale(stringResource(R.string.share_target_cancel_button)),
        fontSize = 16.sp,
    )
}

val shareTargetRepoFilesUploadButton: @Composable RowScope.() -> Unit = {
    Text(
        text = uppercaseCurrentLocale(stringResource(R.string.share_target_repo_files_upload_button)),
        fontSize = 16.sp,
    )
}
