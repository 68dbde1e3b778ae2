package net.bradalin.vault

// The library's log lines at level or above reach cb from now on.
fun `setLogger`(`level`: LoggerLevel, `cb`: LoggerCallback) =
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_func_set_logger(FfiConverterTypeLoggerLevel.lower(`level`),FfiConverterTypeLoggerCallback.lower(`cb`),_status)
}
