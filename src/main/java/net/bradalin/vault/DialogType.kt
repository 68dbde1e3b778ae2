/*
 * Holds three dialog kinds; a when expression over them must handle all three.
 */
package net.bradalin.vault

/**
 * A prompt has an input field; an alert only a confirm button.
 */
enum class DialogType {
    ALERT,
    CONFIRM,
    PROMPT
    ;
    companion object
}
