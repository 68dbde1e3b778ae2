package net.bradalin.vault

import com.sun.jna.Pointer
import java.nio.ByteOrder

class ForeignCallbackTypeDownloadStream: ForeignCallback {
    @Suppress("TooGenericExceptionCaught")
    override fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // The handle is resolved before dispatch, so every index, the free one included, looks it
        // up first.
        val cb = FfiConverterTypeDownloadStream.lift(handle)
        return when (method) {
            // Drops the handle, so the object is no longer reachable from Rust through it.
            IDX_CALLBACK_FREE -> {
                FfiConverterTypeDownloadStream.drop(handle)
                // Successfull return
                UNIFFI_CALLBACK_SUCCESS
            }
            // Indices follow the method order Rust uses for this interface: 1 is write, 2 is
            // close.
            1 -> try {
                this.invokeWrite(cb, argsData, argsLen, outBuf)
            } catch (e: Throwable) {
                // Unexpected error
                try {
                    // Try to serialize the error into a string
                    outBuf.setValue(FfiConverterString.lower(e.toString()))
                } catch (e: Throwable) {
                    // If that fails, then it's time to give up and just return
                }
                // Any throwable other than StreamException is reported as unexpected. Its text
                // goes into outBuf when it can be lowered.
                UNIFFI_CALLBACK_UNEXPECTED_ERROR
            }
            2 -> try {
                this.invokeClose(cb, argsData, argsLen, outBuf)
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
                UNIFFI_CALLBACK_UNEXPECTED_ERROR
            }
        }
    }

    private fun invokeWrite(kotlinCallbackInterface: net.bradalin.vault.DownloadStream, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // Arguments are read in declaration order from one big-endian buffer.
        val argsBuf = argsData.getByteBuffer(0, argsLen.toLong()).also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
        fun makeCall(): Int {
            // Call the method, write to outBuf and return a status code
            val _retval = kotlinCallbackInterface.write(FfiConverterByteArray.read(argsBuf), )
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

    private fun invokeClose(kotlinCallbackInterface: net.bradalin.vault.DownloadStream, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        fun makeCall(): Int {
            // Call the method, write to outBuf and return a status code
            val _retval = kotlinCallbackInterface.close()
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
