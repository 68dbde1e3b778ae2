package net.bradalin.vault.features.shareactivity

import androidx.activity.ComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.bradalin.vault.features.intl.IntlHelper
import net.bradalin.vault.features.mobilevault.MobileVaultProvider

/**
 * Takes files that another app shares and uploads them into a repo.
 */
@AndroidEntryPoint(ComponentActivity::class)
class ShareActivity : Hilt_ShareActivity() {
    @Inject
    lateinit var mobileVaultProvider: MobileVaultProvider

    @Inject
    lateinit var intlHelper: IntlHelper
}
