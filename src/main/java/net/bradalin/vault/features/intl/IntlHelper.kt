/*
 * Switches the language in three steps: the core changes its locale, the choice is stored for the
 * next vault, and the JVM default locale is set for this process.
 */
package net.bradalin.vault.features.intl

import java.util.Locale
import net.bradalin.vault.IntlChangeLocaleStrategy
import net.bradalin.vault.features.mobilevault.MobileVaultProvider

/**
 * Changes the app's language: the core keeps the choice, saved so that it lasts across restarts,
 * and the app's own formatting follows it.
 */
class IntlHelper(private val mobileVaultProvider: MobileVaultProvider) {
    fun changeLocale(locale: String) {
        // Exact asks the core for this very locale rather than letting it choose among
        // preferences.
        mobileVaultProvider.mobileVault.intlChangeLocale(IntlChangeLocaleStrategy.Exact(locale))
        mobileVaultProvider.saveLocale(locale)
        Locale.setDefault(Locale.forLanguageTag(locale))
    }
}
