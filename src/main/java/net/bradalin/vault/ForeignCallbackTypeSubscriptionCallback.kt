package net.bradalin.vault

import com.sun.jna.Pointer
import java.nio.ByteOrder

internal class ForeignCallbackTypeSubscriptionCallback : ForeignCallback {
    override fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // The handle is lifted before the switch and outside every try, so anything thrown here
        // escapes instead of becoming status 2, even for the drop call.
        val cb = FfiConverterTypeSubscriptionCallback.lift(handle)
        return when (method) {
            IDX_CALLBACK_FREE -> {
                FfiConverterTypeSubscriptionCallback.drop(handle)
                // Successfully dropped the Kotlin side.
                UNIFFI_CALLBACK_SUCCESS
            }

            // Method callbacks write their result (if any) into the RustBuffer pointed to by out_buf.
            // Returns:
            // * UNEXPECTED_ERROR if there's an unexpected error in the Kotlin code itself (these are the kind written back with a serialized error message)
            1 -> try {
                this.invokeOnChange(cb, argsData, argsLen, outBuf)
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

    private fun invokeOnChange(kotlinCallbackInterface: SubscriptionCallback, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        val argsBuf = argsData.getByteBuffer(0, argsLen.toLong()).also { it.order(ByteOrder.BIG_ENDIAN) }
            fun makeCall(): Int {
            // Call the method and return a status code
            kotlinCallbackInterface.onChange(
                    FfiConverterUInt.read(argsBuf),
                    )
            return UNIFFI_CALLBACK_SUCCESS
        }

            // No expected error type exists: every exception propagates to invoke, which writes
            // its text into outBuf and returns status 2.
            fun makeCallAndHandleError(): Int = makeCall()

            return makeCallAndHandleError()
        }

}
