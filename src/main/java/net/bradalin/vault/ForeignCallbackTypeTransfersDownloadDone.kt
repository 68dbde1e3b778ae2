package net.bradalin.vault

import com.sun.jna.Pointer
import java.nio.ByteOrder

internal class ForeignCallbackTypeTransfersDownloadDone : ForeignCallback {
    override fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // The handle is lifted before the switch and outside any try, so a throw here is never
        // reported as status 2, including for method 0.
        val cb = FfiConverterTypeTransfersDownloadDone.lift(handle)
        return when (method) {
            IDX_CALLBACK_FREE -> {
                FfiConverterTypeTransfersDownloadDone.drop(handle)
                // Successfully dropped the Kotlin side.
                UNIFFI_CALLBACK_SUCCESS
            }

            // Method callbacks write their result (if any) into the RustBuffer pointed to by out_buf.
            // Returns:
            // * UNEXPECTED_ERROR if there's an unexpected error in the Kotlin code itself (these are the kind written back with a serialized error message)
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

    private fun invokeOnDone(kotlinCallbackInterface: TransfersDownloadDone, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // Arguments are packed back to back in big-endian order: a plain string first, then an
        // optional string. Each read consumes its bytes, so the order must match.
        val argsBuf = argsData.getByteBuffer(0, argsLen.toLong()).also { it.order(ByteOrder.BIG_ENDIAN) }

        fun makeCall(): Int {
            // Call the method and return a status code
            kotlinCallbackInterface.onDone(
                    FfiConverterString.read(argsBuf),
                    FfiConverterOptionalString.read(argsBuf),
                    )
            return UNIFFI_CALLBACK_SUCCESS
        }

        // onDone declares no expected error, so any exception reaches invoke's catch and becomes
        // status 2 with its text.
        fun makeCallAndHandleError(): Int = makeCall()

        return makeCallAndHandleError()
    }

}
