/*
 * A plain data class with mutable fields, so equality and copy() cover all twelve; message,
 * selected input, placeholder and cancel text may be null, and the others are always set.
 */
package net.bradalin.vault

/**
 * A dialog that the core raises; the app shows it and answers with confirm or cancel.
 */
data class Dialog (
        var id: UInt, 
        var typ: DialogType, 
        var title: String, 
        var message: String?, 
        var inputValue: String, 
        var isInputValueValid: Boolean, 
        var inputValueSelected: String?, 
        var inputPlaceholder: String?, 
        var confirmButtonText: String, 
        var confirmButtonEnabled: Boolean, 
        var confirmButtonStyle: DialogButtonStyle, 
        var cancelButtonText: String?
) {
    companion object
}
