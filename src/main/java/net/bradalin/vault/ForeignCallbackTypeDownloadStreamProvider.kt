package net.bradalin.vault

import com.sun.jna.Pointer
import java.nio.ByteOrder

class ForeignCallbackTypeDownloadStreamProvider: ForeignCallback {
    @Suppress("TooGenericExceptionCaught")
    override fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // Resolved before dispatch, so the free index also looks the handle up first.
        val cb = FfiConverterTypeDownloadStreamProvider.lift(handle)
        // Every branch catches all throwables, so nothing escapes across the foreign call
        // boundary. The status code tells Rust how to read outBuf.
        return when (method) {
            IDX_CALLBACK_FREE -> {
                // Drops the handle, so the object is no longer reachable from Rust through it.
                FfiConverterTypeDownloadStreamProvider.drop(handle)
                // Successfull return
                UNIFFI_CALLBACK_SUCCESS
            }
            // Indices must match Rust's method order: 1 isRetriable, 2 isOpenable, 3 stream, 4
            // done, 5 openFile, 6 dispose.
            1 -> try {
                this.invokeIsRetriable(cb, argsData, argsLen, outBuf)
            } catch (e: Throwable) {
                // Unexpected error
                try {
                    // Try to serialize the error into a string
                    outBuf.setValue(FfiConverterString.lower(e.toString()))
                } catch (e: Throwable) {
                    // If that fails, then it's time to give up and just return
                }
                // Anything other than StreamException ends here as an unexpected error. Its text
                // goes into outBuf when lowering succeeds; otherwise outBuf is left as it was.
                UNIFFI_CALLBACK_UNEXPECTED_ERROR
            }
            2 -> try {
                this.invokeIsOpenable(cb, argsData, argsLen, outBuf)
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
                this.invokeStream(cb, argsData, argsLen, outBuf)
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
                this.invokeDone(cb, argsData, argsLen, outBuf)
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
            5 -> try {
                this.invokeOpenFile(cb, argsData, argsLen, outBuf)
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
            6 -> try {
                this.invokeDispose(cb, argsData, argsLen, outBuf)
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
            // An unexpected error happened.
            else -> {
                // Unexpected error
                try {
                    // Try to serialize the error into a string
                    outBuf.setValue(FfiConverterString.lower("Invalid Callback index"))
                } catch (e: Throwable) {
                    // If that fails, then it's time to give up and just return
                }
                // Indices outside 1 to 6 report an unexpected error carrying a fixed message.
                UNIFFI_CALLBACK_UNEXPECTED_ERROR
            }
        }
    }

    private fun invokeIsRetriable(kotlinCallbackInterface: net.bradalin.vault.DownloadStreamProvider, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        fun makeCall(): Int {
            // Call the method, write to outBuf and return a status code
            val _retval = kotlinCallbackInterface.`isRetriable`()
            // The boolean answer travels back in outBuf, not in the returned status.
            outBuf.setValue(FfiConverterBoolean.lowerIntoRustBuffer(_retval))
            return UNIFFI_CALLBACK_SUCCESS
            
        }
        fun makeCallAndHandleError(): Int = try {
            makeCall()
        } catch (e: StreamException) {
            // Expected error, serialize it into outBuf
            outBuf.setValue(FfiConverterTypeStreamError.lowerIntoRustBuffer(e))
            UNIFFI_CALLBACK_ERROR
        }

        return makeCallAndHandleError()
    }

    private fun invokeIsOpenable(kotlinCallbackInterface: net.bradalin.vault.DownloadStreamProvider, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        fun makeCall(): Int {
            // Call the method, write to outBuf and return a status code
            val _retval = kotlinCallbackInterface.`isOpenable`()
            // Same shape as isRetriable: the boolean is written into outBuf.
            outBuf.setValue(FfiConverterBoolean.lowerIntoRustBuffer(_retval))
            return UNIFFI_CALLBACK_SUCCESS
            
        }
        fun makeCallAndHandleError(): Int = try {
            makeCall()
        } catch (e: StreamException) {
            // Expected error, serialize it into outBuf
            outBuf.setValue(FfiConverterTypeStreamError.lowerIntoRustBuffer(e))
            UNIFFI_CALLBACK_ERROR
        }

        return makeCallAndHandleError()
    }

    private fun invokeStream(kotlinCallbackInterface: net.bradalin.vault.DownloadStreamProvider, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // The four arguments are read one after another from this buffer, each read advancing its
        // position. Their order here must match the order Rust wrote them: a string, size info,
        // then two optional strings.
        val argsBuf = argsData.getByteBuffer(0, argsLen.toLong()).also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
        fun makeCall(): Int {
            // Call the method, write to outBuf and return a status code
            val _retval = kotlinCallbackInterface.`stream`(FfiConverterString.read(argsBuf), FfiConverterTypeSizeInfo.read(argsBuf), FfiConverterOptionalString.read(argsBuf), FfiConverterOptionalString.read(argsBuf), )
            // The returned stream goes back to Rust through outBuf.
            outBuf.setValue(FfiConverterTypeDownloadStream.lowerIntoRustBuffer(_retval))
            return UNIFFI_CALLBACK_SUCCESS
            
        }
        fun makeCallAndHandleError(): Int = try {
            makeCall()
        } catch (e: StreamException) {
            // Expected error, serialize it into outBuf
            outBuf.setValue(FfiConverterTypeStreamError.lowerIntoRustBuffer(e))
            UNIFFI_CALLBACK_ERROR
        }

        return makeCallAndHandleError()
    }

    private fun invokeDone(kotlinCallbackInterface: net.bradalin.vault.DownloadStreamProvider, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // Only one argument, an optional string, is read for done.
        val argsBuf = argsData.getByteBuffer(0, argsLen.toLong()).also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
        fun makeCall(): Int {
            // Call the method, write to outBuf and return a status code
            val _retval = kotlinCallbackInterface.`done`(FfiConverterOptionalString.read(argsBuf), )
            return UNIFFI_CALLBACK_SUCCESS
            
        }
        fun makeCallAndHandleError(): Int = try {
            makeCall()
        } catch (e: StreamException) {
            // Expected error, serialize it into outBuf
            outBuf.setValue(FfiConverterTypeStreamError.lowerIntoRustBuffer(e))
            UNIFFI_CALLBACK_ERROR
        }

        return makeCallAndHandleError()
    }

    private fun invokeOpenFile(kotlinCallbackInterface: net.bradalin.vault.DownloadStreamProvider, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // openFile takes no arguments, so argsData is not read.
        fun makeCall(): Int {
            // Call the method, write to outBuf and return a status code
            val _retval = kotlinCallbackInterface.`openFile`()
            return UNIFFI_CALLBACK_SUCCESS
            
        }
        fun makeCallAndHandleError(): Int = try {
            makeCall()
        } catch (e: StreamException) {
            // Expected error, serialize it into outBuf
            outBuf.setValue(FfiConverterTypeStreamError.lowerIntoRustBuffer(e))
            UNIFFI_CALLBACK_ERROR
        }

        return makeCallAndHandleError()
    }

    private fun invokeDispose(kotlinCallbackInterface: net.bradalin.vault.DownloadStreamProvider, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // Like openFile, dispose reads no arguments and returns only a status.
        fun makeCall(): Int {
            // Call the method, write to outBuf and return a status code
            val _retval = kotlinCallbackInterface.`dispose`()
            return UNIFFI_CALLBACK_SUCCESS
            
        }
        fun makeCallAndHandleError(): Int = try {
            makeCall()
        } catch (e: StreamException) {
            // Expected error, serialize it into outBuf
            outBuf.setValue(FfiConverterTypeStreamError.lowerIntoRustBuffer(e))
            UNIFFI_CALLBACK_ERROR
        }

        return makeCallAndHandleError()
    }

    
}
