package net.bradalin.vault

import com.sun.jna.Pointer

internal class ForeignCallbackTypeRepoUnlockUnlocked : ForeignCallback {
    override fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // Lifting happens before the switch and outside every try, so an exception here escapes
        // rather than becoming status 2, even for method 0.
        val cb = FfiConverterTypeRepoUnlockUnlocked.lift(handle)
        return when (method) {
            IDX_CALLBACK_FREE -> {
                FfiConverterTypeRepoUnlockUnlocked.drop(handle)
                // Successfully dropped the Kotlin side.
                UNIFFI_CALLBACK_SUCCESS
            }

            // Method callbacks write their result (if any) into the RustBuffer pointed to by out_buf.
            // Returns:
            // * UNEXPECTED_ERROR if there's an unexpected error in the Kotlin code itself (these are the kind written back with a serialized error message)
            1 -> try {
                this.invokeOnUnlocked(cb, argsData, argsLen, outBuf)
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

    private fun invokeOnUnlocked(kotlinCallbackInterface: RepoUnlockUnlocked, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
            // onUnlocked takes no arguments, so the argument buffer is never wrapped or read.
            fun makeCall(): Int {
            // Call the method and return a status code
            kotlinCallbackInterface.onUnlocked(
                    )
            return UNIFFI_CALLBACK_SUCCESS
        }

            // No error is treated as expected here. Every exception reaches invoke, which
            // serializes its text into outBuf and returns 2.
            fun makeCallAndHandleError(): Int = makeCall()

            return makeCallAndHandleError()
        }

}
