package net.bradalin.vault

import com.sun.jna.Pointer
import java.nio.ByteOrder

class ForeignCallbackTypeLoggerCallback: ForeignCallback {
    @Suppress("TooGenericExceptionCaught")
    override fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // Resolved before dispatch, so the free index looks the handle up as well.
        val cb = FfiConverterTypeLoggerCallback.lift(handle)
        return when (method) {
            IDX_CALLBACK_FREE -> {
                // Drops the handle, so the logger is no longer reachable from Rust.
                FfiConverterTypeLoggerCallback.drop(handle)
                // Successfull return
                UNIFFI_CALLBACK_SUCCESS
            }
            // Index 1, log, is the only method.
            1 -> try {
                this.invokeLog(cb, argsData, argsLen, outBuf)
            } catch (e: Throwable) {
                // Unexpected error
                try {
                    // Try to serialize the error into a string
                    outBuf.setValue(FfiConverterString.lower(e.toString()))
                } catch (e: Throwable) {
                    // If that fails, then it's time to give up and just return
                }
                // Because log declares no error type, any exception from it, StreamException
                // included, is reported here as unexpected.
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

    private fun invokeLog(kotlinCallbackInterface: net.bradalin.vault.LoggerCallback, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // The level is read before the message, matching the order Rust serialized them.
        val argsBuf = argsData.getByteBuffer(0, argsLen.toLong()).also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
        fun makeCall(): Int {
            // Call the method, write to outBuf and return a status code
            val _retval = kotlinCallbackInterface.`log`(FfiConverterTypeLoggerLevel.read(argsBuf), FfiConverterString.read(argsBuf), )
            return UNIFFI_CALLBACK_SUCCESS
            
        }
        // There is no declared error, so nothing is caught here; failures reach the generic
        // handler in invoke.
        fun makeCallAndHandleError(): Int = makeCall()

        return makeCallAndHandleError()
    }

    
}
