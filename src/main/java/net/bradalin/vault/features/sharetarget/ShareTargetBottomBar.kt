package net.bradalin.vault.features.sharetarget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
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

/** The files to upload (their count; a tap shows them), cancel, and upload. */
@Composable
fun ShareTargetBottomBar(count: Int, onShowFiles: () -> Unit, onCancel: () -> Unit, onUpload: () -> Unit) = BottomAppBar {
    TextButton(onClick = onShowFiles) { Text(pluralStringResource(R.plurals.share_target_items_count_label, count, count)) }
    Spacer(Modifier.weight(1f))
    TextButton(onClick = onCancel, content = shareTargetCancelButton)
    Button(onClick = onUpload, content = shareTargetRepoFilesUploadButton)
}
