/*
 * Keeps one shared composable lambda that draws the localized continue-button caption.
 */
package net.bradalin.vault.features.repocreate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.bradalin.vault.R

object ComposableSingletonsRepoCreateCreatedView {
    /**
     * The RowScope receiver lets it fill row-shaped content slots, such as a button body.
     */
    internal val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.repo_create_created_continue_button))
    }
}
