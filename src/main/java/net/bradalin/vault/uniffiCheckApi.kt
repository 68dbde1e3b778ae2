/*
 * Checks that the native library matches these bindings: the contract version, then one checksum
 * per exported API function. Either mismatch throws RuntimeException.
 */
package net.bradalin.vault

// The contract version of this bindings generation, which the library must report.
internal const val UNIFFI_CONTRACT_VERSION = 29

internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    val scaffolding_contract_version = lib.ffi_vault_mobile_uniffi_contract_version()
    if (UNIFFI_CONTRACT_VERSION != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

// Each checksum function must answer the lower 16 bits of the 32-bit FNV-1a hash of its own
// name, the rule by which the library computes it too.
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    // The checksum functions are found by reflection on the library interface, by their name
    // prefix.
    IntegrityCheckingUniffiLib::class.java.declaredMethods
        .filter { it.name.startsWith("uniffi_vault_mobile_checksum_") }
        .forEach { method ->
            val expected = method.name.fold(0x811c9dc5.toInt()) { h, c -> (h xor c.code) * 0x01000193 }.toShort()
            // invoke returns a boxed Short, so this compares values.
            if (method.invoke(lib) != expected) {
                throw RuntimeException("UniFFI API checksum mismatch: ${method.name}; try cleaning and rebuilding your project")
            }
        }
}
