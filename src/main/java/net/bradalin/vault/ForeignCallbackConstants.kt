/*
 * Top-level Int constants, compared directly and passed unchanged across the FFI.
 */
package net.bradalin.vault

// What a ForeignCallback's invoke returns, and the method index that frees the callback handle.
internal const val UNIFFI_CALLBACK_SUCCESS = 0
internal const val UNIFFI_CALLBACK_ERROR = 1
internal const val UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2
internal const val IDX_CALLBACK_FREE = 0
