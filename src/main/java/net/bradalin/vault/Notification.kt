/*
 * Holds a numeric id and a message text, and both fields are mutable vars.
 */
package net.bradalin.vault

/**
 * A message that the core asks the app to show.
 */
data class Notification (
        var id: UInt, 
        var message: String
) {
    companion object
}
