/*
 * Three mutable fields: the raw Long value, its display text, and an optional nextUpdate Long.
 */
package net.bradalin.vault

/**
 * A time shown relative to now; nextUpdate is when the display changes, if it will.
 */
data class RelativeTime (
        var value: Long, 
        var display: String, 
        var nextUpdate: Long?
) {
    companion object
}
