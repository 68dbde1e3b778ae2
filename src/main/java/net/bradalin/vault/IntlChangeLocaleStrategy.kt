/*
 * A sealed choice between one exact locale string and a list of locale strings. The empty
 * companion objects give extension functions a target.
 */
package net.bradalin.vault

sealed class IntlChangeLocaleStrategy {
    
        data class Exact(
            val locale: kotlin.String) : IntlChangeLocaleStrategy() {
        companion object
    }
    data class Lookup(
            val locales: List<kotlin.String>) : IntlChangeLocaleStrategy() {
        companion object
    }
    
    companion object
}
