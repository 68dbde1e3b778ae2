/*
 * JNA mapping of a native struct holding a byte result and a call status, with a by-value variant
 * and a field-by-field setter.
 */
package net.bradalin.vault

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultU8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultU8(returnValue,callStatus), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureResultU8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
   }

}
