package net.bradalin.vault

import com.sun.jna.Pointer
import java.nio.ByteOrder

internal class ForeignCallbackTypeRepoFilesBrowserDirCreated : ForeignCallback {
    override fun invoke(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // Lifting runs before the switch and outside every try, even for method 0, so a throw here
        // is never reported as status 2.
        val cb = FfiConverterTypeRepoFilesBrowserDirCreated.lift(handle)
        return when (method) {
            IDX_CALLBACK_FREE -> {
                FfiConverterTypeRepoFilesBrowserDirCreated.drop(handle)
                // Successfully dropped the Kotlin side.
                UNIFFI_CALLBACK_SUCCESS
            }

            // Method callbacks write their result (if any) into the RustBuffer pointed to by out_buf.
            // Returns:
            // * UNEXPECTED_ERROR if there's an unexpected error in the Kotlin code itself (these are the kind written back with a serialized error message)
            1 -> try {
                this.invokeOnCreated(cb, argsData, argsLen, outBuf)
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

    private fun invokeOnCreated(kotlinCallbackInterface: RepoFilesBrowserDirCreated, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int {
        // The single string argument is read from a big-endian view of argsLen bytes. A different
        // byte order would misread the length prefix.
        val argsBuf = argsData.getByteBuffer(0, argsLen.toLong()).also { it.order(ByteOrder.BIG_ENDIAN) }

        fun makeCall(): Int {
            // Call the method and return a status code
            kotlinCallbackInterface.onCreated(
                    FfiConverterString.read(argsBuf),
                    )
            return UNIFFI_CALLBACK_SUCCESS
        }

        // There is no expected error type here, so every exception propagates to invoke and is
        // reported as status 2 with its toString text.
        fun makeCallAndHandleError(): Int = makeCall()

        return makeCallAndHandleError()
    }

}
