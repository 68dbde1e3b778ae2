/*
 * Backs the landing screen with three subscriptions to the core (sign-in status, available locales
 * and current locale) and forwards sign-in and language changes to helpers. The subscriptions come
 * from SubscribeViewModel, which also ends them when this ViewModel is cleared.
 */
package net.bradalin.vault.features.landing

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.auth.AuthHelper
import net.bradalin.vault.features.intl.IntlHelper
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class LandingScreenViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val authHelper: AuthHelper,
    private val intlHelper: IntlHelper,
) : SubscribeViewModel(mobileVault) {
    /**
     * Each subscribe call takes the core's subscribe and data functions for one topic and gives
     * back a StateFlow that holds the current value, or null before the first read.
     */
    val oauth2Status = subscribe(mobileVault::oauth2StatusSubscribe, mobileVault::oauth2StatusData)
    val locales = subscribe(mobileVault::intlLocalesSubscribe, mobileVault::intlLocalesData)
    val currentLocale = subscribe(mobileVault::intlCurrentLocaleSubscribe, mobileVault::intlCurrentLocaleData)

    /** Opens the sign-in page; false where no browser can open it. */
    fun login(context: Context) = authHelper.login(context)

    /**
     * The new locale reaches currentLocale through the core's change notification, not through a
     * value returned here.
     */
    fun changeLocale(locale: String) = intlHelper.changeLocale(locale)
}
