/*
 * Supplies the information page's values and opens its links with implicit intents, turning a
 * missing handler into a false result instead of a crash.
 */
package net.bradalin.vault.features.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.BuildConfig
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.mobilevault.Config
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

/**
 * What the information page shows: the app's and the core's versions, and the links to help, the
 * legal pages and the bug report address.
 */
@HiltViewModel
class InfoScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val config: Config,
) : SubscribeViewModel(mobileVault) {
    /**
     * With version name 1.2 and code 34 this reads "1.2 (34)".
     */
    val version = "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
    /**
     * Read once, when the model is built.
     */
    val coreVersion = mobileVault.version()
    /**
     * A getter, so it reads the config each time.
     */
    val reportBugEmail get() = config.reportBugEmail

    fun openHelp(context: Context) = open(context, Intent(Intent.ACTION_VIEW, Uri.parse(config.helpUrl)))

    fun openPrivacyPolicy(context: Context) = open(context, Intent(Intent.ACTION_VIEW, Uri.parse(config.privacyPolicyUrl)))

    fun openTermsOfService(context: Context) = open(context, Intent(Intent.ACTION_VIEW, Uri.parse(config.termsOfServiceUrl)))

    /**
     * Null without a URL; the screen only wires it up when one exists.
     */
    fun openGitRevision(context: Context) = coreVersion.gitRevisionUrl?.let { open(context, Intent(Intent.ACTION_VIEW, Uri.parse(it))) }

    /** Starts an e-mail to the bug report address; false where no app can take it. */
    fun reportBug(context: Context) = open(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${config.reportBugEmail}")))

    /**
     * Only ActivityNotFoundException is caught; true means an activity was started, not that the
     * user finished anything.
     */
    private fun open(context: Context, intent: Intent): Boolean = try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
