/*
 * Holds two confirm-button styles; a when expression over them must handle both.
 */
package net.bradalin.vault

/**
 * How a dialog draws its confirm button.
 */
enum class DialogButtonStyle {
    PRIMARY,
    DESTRUCTIVE
    ;
    companion object
}
