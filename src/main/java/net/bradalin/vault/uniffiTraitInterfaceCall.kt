/*
 * Runs Kotlin implementations of interfaces when the Rust library calls them, and turns their
 * outcome into a call status instead of letting an exception cross the boundary.
 */
package net.bradalin.vault

// Runs a callback method that Rust called, and reports its outcome through callStatus: a value
// goes through writeReturn, anything thrown becomes an unexpected error (code 2) with its message.
internal inline fun<T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        // writeReturn is inside the try too, so an exception while writing the value is reported
        // the same way.
        writeReturn(makeCall())
    } catch(e: kotlin.Exception) {
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}

// As uniffiTraitInterfaceCall, but an E thrown by the method is the interface's own error: it is
// lowered into callStatus as a typed error (code 1).
internal inline fun<T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue
) {
    try {
        writeReturn(makeCall())
    } catch(e: kotlin.Exception) {
        // E is reified, so this type check can be made at run time.
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(e.toString())
        }
    }
}

/**
 * These codes go into callStatus.code; uniffiCheckCallStatus reads the same field on calls in the
 * other direction.
 */
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()
