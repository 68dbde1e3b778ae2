package net.bradalin.vault

import com.sun.jna.Pointer

class ForeignCallbackTypeOAuth2FinishFlowDone: ForeignCallback {
    @Suppress("TooGenericExceptionCaught")
    override fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // Resolved before dispatch, so the free index looks the handle up as well.
        val cb = FfiConverterTypeOAuth2FinishFlowDone.lift(handle)
        return when (method) {
            IDX_CALLBACK_FREE -> {
                FfiConverterTypeOAuth2FinishFlowDone.drop(handle)
                // Successfull return
                UNIFFI_CALLBACK_SUCCESS
            }
            // Index 1, onDone, is the only method.
            1 -> try {
                this.invokeOnDone(cb, argsData, argsLen, outBuf)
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

    private fun invokeOnDone(kotlinCallbackInterface: net.bradalin.vault.OAuth2FinishFlowDone, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // onDone takes no arguments, so argsData and argsLen are never read, and nothing is
        // written to outBuf on success.
        fun makeCall(): Int {
            // Call the method, write to outBuf and return a status code
            val _retval = kotlinCallbackInterface.`onDone`()
            return UNIFFI_CALLBACK_SUCCESS
            
        }
        // There is no declared error: any exception from onDone reaches the catch in invoke and is
        // reported as unexpected.
        fun makeCallAndHandleError(): Int = makeCall()

        return makeCallAndHandleError()
    }

    
}
