package net.bradalin.vault.features.mobilevault

import android.os.LocaleList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import net.bradalin.vault.IntlOwnership
import net.bradalin.vault.MobileVault
import net.bradalin.vault.SecureStorage

/**
 * Makes the app's one MobileVault on first use, loads it, and tells it when the app's process
 * comes to the foreground or goes to the background.
 */
class MobileVaultProvider(private val secureStorage: SecureStorage, val config: Config = Config()) {
    val mobileVault: MobileVault by lazy {
        val systemLocales = LocaleList.getDefault().let { list -> (0 until list.size()).map { list[it].toLanguageTag() } }
        val preferredLocales = listOfNotNull(runCatching { secureStorage.getItem(LOCALE_KEY) }.getOrNull()) + systemLocales
        MobileVault(
            config.baseUrl, config.appName, config.oauth2AuthBaseUrl, config.oauth2ClientId,
            config.oauth2ClientSecret, config.oauth2RedirectUri, IntlOwnership.Core(preferredLocales), secureStorage,
        ).also { vault ->
            vault.load()
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) = vault.appVisible()
                override fun onStop(owner: LifecycleOwner) = vault.appHidden()
            })
        }
    }

    /** Keeps the language the user picked, so that the next vault made prefers it. */
    fun saveLocale(locale: String) = secureStorage.setItem(LOCALE_KEY, locale)

    /** False where the core can't run on this device (its native library does not load). */
    val isSupported: Boolean by lazy { runCatching { mobileVault }.isSuccess }

    private companion object {
        const val LOCALE_KEY = "locale"
    }
}
