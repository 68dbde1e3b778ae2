/*
 * Backs the settings screen. It exposes the core's locale list and current locale as subscribed
 * flows, and forwards locale changes, cache clearing and sign-out to injected helpers.
 */
package net.bradalin.vault.features.settings

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.auth.AuthHelper
import net.bradalin.vault.features.intl.IntlHelper
import net.bradalin.vault.features.mobilevault.SubscribeViewModel
import net.bradalin.vault.features.storage.StorageHelper

@HiltViewModel
class SettingsScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val authHelper: AuthHelper,
    private val intlHelper: IntlHelper,
    private val storageHelper: StorageHelper,
    @ApplicationContext private val appContext: Context,
) : SubscribeViewModel(mobileVault) {
    /**
     * Each line pairs a core subscribe function with its matching data getter through subscribe().
     * The screen collects the result with collectAsState.
     */
    val locales = subscribe(mobileVault::intlLocalesSubscribe, mobileVault::intlLocalesData)
    val currentLocale = subscribe(mobileVault::intlCurrentLocaleSubscribe, mobileVault::intlCurrentLocaleData)

    fun changeLocale(locale: String) = intlHelper.changeLocale(locale)

    /** Empties the app's cache folders; false where that failed. */
    suspend fun clearCache(): Boolean = withContext(Dispatchers.IO) { runCatching { storageHelper.clearCache() }.getOrDefault(false) }

    /** Signs out; the app then shows the landing screen. */
    fun logout() = authHelper.logout(appContext)
}
