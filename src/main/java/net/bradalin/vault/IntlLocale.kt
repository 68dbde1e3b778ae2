/*
 * Both fields are mutable vars, and equality compares both tag and name.
 */
package net.bradalin.vault

/**
 * A locale tag with its name in its own language.
 */
data class IntlLocale (
        var locale: String, 
        var name: String
) {
    companion object
}
