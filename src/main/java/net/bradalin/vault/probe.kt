package net.bradalin.vault

// Calls into the library and back, to show that it is loaded and answers.
fun `probe`() =
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_func_probe(_status)
}
