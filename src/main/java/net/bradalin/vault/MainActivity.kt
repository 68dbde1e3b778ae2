/*
 * Hilt injects the provider and the intl helper once the activity has a context, so onCreate can
 * use them. onCreate starts visibility tracking, then sets Compose content that shows the app or a
 * not-supported screen.
 */
package net.bradalin.vault

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.bradalin.vault.features.intl.IntlHelper
import net.bradalin.vault.features.mobilevault.MobileVaultProvider

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var mobileVaultProvider: MobileVaultProvider

    @Inject
    lateinit var intlHelper: IntlHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobileVaultProvider.trackVisibility(application)
        setContent {
            VaultTheme {
                if (mobileVaultProvider.isSupported) VaultContent() else NotSupportedScreen()
            }
        }
    }
}
