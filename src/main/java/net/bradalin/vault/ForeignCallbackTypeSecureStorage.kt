package net.bradalin.vault

import com.sun.jna.Pointer
import java.nio.ByteOrder

internal class ForeignCallbackTypeSecureStorage : ForeignCallback {
    override fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // The handle is lifted before the switch and outside every try, so a throw here is never
        // turned into status 2, even when method is 0.
        val cb = FfiConverterTypeSecureStorage.lift(handle)
        // Status codes returned to the native side are 0 for success, 1 for a
        // SecureStorageException serialized into outBuf, and 2 for any other throwable or an
        // unknown index, with the text as a string.
        return when (method) {
            IDX_CALLBACK_FREE -> {
                FfiConverterTypeSecureStorage.drop(handle)
                // Successfully dropped the Kotlin side.
                UNIFFI_CALLBACK_SUCCESS
            }

            // Method callbacks write their result (if any) into the RustBuffer pointed to by out_buf.
            // Returns:
            // * SUCCESS for successful method calls
            // * ERROR for calls returning a normal error
            // * UNEXPECTED_ERROR if there's an unexpected error in the Kotlin code itself (these are the kind written back with a serialized error message)
            1 -> try {
                this.invokeGetItem(cb, argsData, argsLen, outBuf)
            } catch (e: Throwable) {
                // Unexpected error
                try {
                    // Try to serialize the error into a string
                    outBuf.setValue(FfiConverterString.lower(e.toString()))
                } catch (e: Throwable) {
                    // If that fails, then it's time to give up and just return
                }
                // If lowering the message also fails, 2 is still returned and outBuf may be left
                // unset.
                UNIFFI_CALLBACK_UNEXPECTED_ERROR
            }

            2 -> try {
                this.invokeSetItem(cb, argsData, argsLen, outBuf)
            } catch (e: Throwable) {
                // Unexpected error
                try {
                    // Try to serialize the error into a string
                    outBuf.setValue(FfiConverterString.lower(e.toString()))
                } catch (e: Throwable) {
                    // If that fails, then it's time to give up and just return
                }
                UNIFFI_CALLBACK_UNEXPECTED_ERROR
            }

            3 -> try {
                this.invokeRemoveItem(cb, argsData, argsLen, outBuf)
            } catch (e: Throwable) {
                // Unexpected error
                try {
                    // Try to serialize the error into a string
                    outBuf.setValue(FfiConverterString.lower(e.toString()))
                } catch (e: Throwable) {
                    // If that fails, then it's time to give up and just return
                }
                UNIFFI_CALLBACK_UNEXPECTED_ERROR
            }

            4 -> try {
                this.invokeClear(cb, argsData, argsLen, outBuf)
            } catch (e: Throwable) {
                // Unexpected error
                try {
                    // Try to serialize the error into a string
                    outBuf.setValue(FfiConverterString.lower(e.toString()))
                } catch (e: Throwable) {
                    // If that fails, then it's time to give up and just return
                }
                UNIFFI_CALLBACK_UNEXPECTED_ERROR
            }

            else -> {
                // Unknown method index.
                try {
                    // Try to serialize the error into a string
                    outBuf.setValue(FfiConverterString.lower("Invalid Callback index"))
                } catch (e: Throwable) {
                    // If that fails, then it's time to give up and just return
                }
                UNIFFI_CALLBACK_UNEXPECTED_ERROR
            }
        }
    }

    private fun invokeGetItem(kotlinCallbackInterface: SecureStorage, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        val argsBuf = argsData.getByteBuffer(0, argsLen.toLong()).also { it.order(ByteOrder.BIG_ENDIAN) }

        fun makeCall(): Int {
            // Call the method, write to outBuf and return a status code
            return kotlinCallbackInterface.getItem(
                    FfiConverterString.read(argsBuf),
                    ).let {
                        // A null from getItem is lowered as an absent optional and still returns
                        // 0, so "no value" is not reported as an error.
                        outBuf.setValue(FfiConverterOptionalString.lowerIntoRustBuffer(it))
                        UNIFFI_CALLBACK_SUCCESS
                    }
        }

        // Only SecureStorageException counts as expected and yields 1. Any other exception leaves
        // this function and is caught in invoke as status 2.
        fun makeCallAndHandleError(): Int = try {
            makeCall()
        } catch (e: SecureStorageException) {
            // Expected error, serialize it into outBuf
            outBuf.setValue(FfiConverterTypeSecureStorageError.lowerIntoRustBuffer(e))
            UNIFFI_CALLBACK_ERROR
        }

        return makeCallAndHandleError()
    }

    private fun invokeSetItem(kotlinCallbackInterface: SecureStorage, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // The two string arguments are read from one buffer in sequence: the first read feeds the
        // first parameter, the second read the second. Reordering the reads would swap them.
        val argsBuf = argsData.getByteBuffer(0, argsLen.toLong()).also { it.order(ByteOrder.BIG_ENDIAN) }

        fun makeCall(): Int {
            // Call the method and return a status code
            kotlinCallbackInterface.setItem(
                    FfiConverterString.read(argsBuf),
                    FfiConverterString.read(argsBuf),
                    )
            return UNIFFI_CALLBACK_SUCCESS
        }

        // As with getItem, a SecureStorageException becomes status 1 with the error in outBuf,
        // while other exceptions become status 2 in invoke.
        fun makeCallAndHandleError(): Int = try {
            makeCall()
        } catch (e: SecureStorageException) {
            // Expected error, serialize it into outBuf
            outBuf.setValue(FfiConverterTypeSecureStorageError.lowerIntoRustBuffer(e))
            UNIFFI_CALLBACK_ERROR
        }

        return makeCallAndHandleError()
    }

    private fun invokeRemoveItem(kotlinCallbackInterface: SecureStorage, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        val argsBuf = argsData.getByteBuffer(0, argsLen.toLong()).also { it.order(ByteOrder.BIG_ENDIAN) }

        fun makeCall(): Int {
            // Call the method and return a status code
            kotlinCallbackInterface.removeItem(
                    FfiConverterString.read(argsBuf),
                    )
            return UNIFFI_CALLBACK_SUCCESS
        }

        fun makeCallAndHandleError(): Int = try {
            makeCall()
        } catch (e: SecureStorageException) {
            // Expected error, serialize it into outBuf
            outBuf.setValue(FfiConverterTypeSecureStorageError.lowerIntoRustBuffer(e))
            UNIFFI_CALLBACK_ERROR
        }

        return makeCallAndHandleError()
    }

    private fun invokeClear(kotlinCallbackInterface: SecureStorage, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // clear takes no arguments, so argsData and argsLen are never read.
        fun makeCall(): Int {
            // Call the method and return a status code
            kotlinCallbackInterface.clear(
                    )
            return UNIFFI_CALLBACK_SUCCESS
        }

        fun makeCallAndHandleError(): Int = try {
            makeCall()
        } catch (e: SecureStorageException) {
            // Expected error, serialize it into outBuf
            outBuf.setValue(FfiConverterTypeSecureStorageError.lowerIntoRustBuffer(e))
            UNIFFI_CALLBACK_ERROR
        }

        return makeCallAndHandleError()
    }

}
