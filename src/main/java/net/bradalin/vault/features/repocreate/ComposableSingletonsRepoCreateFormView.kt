/*
 * Holds shared composable lambdas for the repository creation form: field labels, a salt
 * placeholder, help icons and button captions, each taking its text from string resources. Each is
 * a single val on an object, so every caller reuses the same lambda instance rather than building
 * a new one when the form recomposes. Lambdas with a RowScope receiver fit row content slots such
 * as button bodies, and the receiver-less ones fit plain slots like labels or icons.
 */
package net.bradalin.vault.features.repocreate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import net.bradalin.vault.R

object ComposableSingletonsRepoCreateFormView {
    internal val locationLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.repo_create_form_location_label))
    }

    /**
     * The content description is the only text screen readers get for this icon, and the fixed
     * dark gray tint ignores the theme colors.
     */
    internal val locationInfoIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.HelpOutline,
            contentDescription = stringResource(R.string.repo_create_form_location_info_button_content_desc),
            tint = Color.DarkGray,
        )
    }

    /**
     * Uses the same icon and tint as the location help icon; only the accessibility description
     * differs.
     */
    internal val passwordInfoIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.HelpOutline,
            contentDescription = stringResource(R.string.repo_create_form_password_info_button_content_desc),
            tint = Color.DarkGray,
        )
    }

    internal val saltLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.repo_create_form_salt_label))
    }

    internal val saltPlaceholder: @Composable () -> Unit = {
        Text(text = stringResource(R.string.repo_create_form_salt_placeholder))
    }

    /**
     * Matches the other two help icons except for its own content description.
     */
    internal val saltInfoIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.HelpOutline,
            contentDescription = stringResource(R.string.repo_create_form_salt_info_button_content_desc),
            tint = Color.DarkGray,
        )
    }

    /**
     * The RowScope receiver lets this be passed directly as a button's content.
     */
    internal val fromRcloneConfigButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.repo_create_form_from_rclone_config_button))
    }

    internal val showAdvancedSettingsButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.repo_create_form_show_advanced_settings_button))
    }

    internal val createButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.repo_create_form_create_button))
    }
}
