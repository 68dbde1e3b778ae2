package net.bradalin.vault.utils

import java.util.Locale

/**
 * Upper-cases a label with the casing rules of the current locale, as button labels are shown.
 */
fun uppercaseCurrentLocale(text: String): String = text.uppercase(Locale.getDefault())
