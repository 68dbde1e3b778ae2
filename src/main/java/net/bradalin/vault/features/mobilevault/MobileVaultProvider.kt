/*
 * Owns the app's single MobileVault: it is built and loaded on first access, from the Config and
 * the secure storage. The saved language is put ahead of the system's languages when the vault is
 * built. Once registered with the application, the provider tells the vault when the app becomes
 * visible and when it is hidden. It does this only when the vault can be built, which isSupported
 * checks.
 */
package net.bradalin.vault.features.mobilevault

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.LocaleList
import net.bradalin.vault.IntlOwnership
import net.bradalin.vault.MobileVault
import net.bradalin.vault.SecureStorage

/**
 * Makes the app's one MobileVault on first use, loads it, and tells it when the app's process
 * comes to the foreground or goes to the background.
 */
class MobileVaultProvider(private val secureStorage: SecureStorage, val config: Config = Config()) {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first accesses build one vault. A
     * build that throws is not cached, and the next access tries again.
     */
    val mobileVault: MobileVault by lazy {
        // The system languages, in the user's order, as BCP 47 tags.
        val systemLocales = LocaleList.getDefault().let { list -> (0 until list.size()).map { list[it].toLanguageTag() } }
        // A saved pick goes first. With "de" saved and a system list of en-US and fr-FR, the list
        // is de, en-US, fr-FR. A failed read counts as nothing saved.
        val preferredLocales = listOfNotNull(runCatching { secureStorage.getItem(LOCALE_KEY) }.getOrNull()) + systemLocales
        MobileVault(
            config.baseUrl, config.appName, config.oauth2AuthBaseUrl, config.oauth2ClientId,
            config.oauth2ClientSecret, config.oauth2RedirectUri, IntlOwnership.Core(preferredLocales), secureStorage,
        ).also { it.load() }
    }

    /**
     * Guards against registering the callbacks twice, which would double every visible and hidden
     * call.
     */
    private var visibilityTracked = false

    /**
     * From the first activity on, tells the core when the app comes to the foreground (an activity
     * of it starts) and when it goes to the background (its last started activity stops, other
     * than for a configuration change).
     */
    fun trackVisibility(application: Application) {
        // On a device where the vault can't be built, nothing is registered, so the callbacks
        // never touch mobileVault.
        if (visibilityTracked || !isSupported) return
        visibilityTracked = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // The number of activities currently started. The visible and hidden calls follow only
            // its crossings of zero.
            private var started = 0

            override fun onActivityStarted(activity: Activity) {
                // Only the change from 0 to 1 counts. Moving between two activities starts the new
                // one before the old one stops, so the count never reaches zero.
                if (started++ == 0) mobileVault.appVisible()
            }

            override fun onActivityStopped(activity: Activity) {
                // On rotation the count falls to 0 but no hidden call is made. When the recreated
                // activity starts, the count rises from 0 again and appVisible is called once
                // more.
                if (--started == 0 && !activity.isChangingConfigurations) mobileVault.appHidden()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Keeps the language the user picked, so that the next vault made prefers it. */
    fun saveLocale(locale: String) = secureStorage.setItem(LOCALE_KEY, locale)

    /** False where the core can't run on this device (its native library does not load). */
    val isSupported: Boolean by lazy { runCatching { mobileVault }.isSuccess }

    /**
     * The locale is kept in the same secure storage the core uses, under this one key.
     */
    private companion object {
        const val LOCALE_KEY = "locale"
    }
}
