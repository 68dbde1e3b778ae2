/*
 * A data class with mutable fields: id, email and a full name that may be null.
 */
package net.bradalin.vault

/**
 * The signed-in user.
 */
data class User (
        var id: String, 
        var email: String, 
        var fullName: String?
) {
    companion object
}
