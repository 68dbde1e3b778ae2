/*
 * Core carries a list of preferred locale strings, while External carries no data and so is a
 * singleton.
 */
package net.bradalin.vault

/**
 * Who picks the locale: the core, from the preferred locales, or the app itself.
 */
sealed class IntlOwnership {
    data class Core(
        val `preferredLocales`: List<kotlin.String>,
    ) : IntlOwnership() {
        companion object
    }

    object External : IntlOwnership()

    companion object
}
