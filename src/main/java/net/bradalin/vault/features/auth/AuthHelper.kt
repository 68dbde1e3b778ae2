/*
 * Turns the core's sign-in and sign-out URLs into browser intents. openUrl treats a missing URL or
 * a missing browser as false instead of an error.
 */
package net.bradalin.vault.features.auth

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import net.bradalin.vault.MobileVault

/**
 * Signs in and out through the sign-in service's pages, opened in a browser.
 */
class AuthHelper(private val mobileVault: MobileVault) {
    /** Opens the core's sign-in page; false where no browser can open it. */
    fun login(context: Context): Boolean = openUrl(context, mobileVault.oauth2StartLoginFlow())

    /**
     * The logout URL is taken from the core before its logout call, and the page is opened
     * afterwards. Whether a browser opened is not reported.
     */
    fun logout(context: Context) {
        val logoutUrl = mobileVault.oauth2StartLogoutFlow()
        mobileVault.logout()
        openUrl(context, logoutUrl)
    }

    private fun openUrl(context: Context, url: String?): Boolean = url != null && try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
