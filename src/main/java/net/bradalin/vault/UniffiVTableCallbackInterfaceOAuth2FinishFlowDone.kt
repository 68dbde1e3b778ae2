/*
 * Mirrors a native table of three callback slots as a JNA structure; it is filled through the
 * constructor or copied from another instance with uniffiSetValue.
 */
package net.bradalin.vault

import com.sun.jna.Structure

/**
 * JNA lays the fields out in memory in this order, so the order must match the native table.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onDone")
internal open class UniffiVTableCallbackInterfaceOAuth2FinishFlowDone(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onDone: UniffiCallbackInterfaceOAuth2FinishFlowDoneMethod0? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceOAuth2FinishFlowDone) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onDone = other.onDone
    }

    /**
     * Same layout as the parent, but passed to native code by value instead of by pointer.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onDone: UniffiCallbackInterfaceOAuth2FinishFlowDoneMethod0? = null,
    ) : UniffiVTableCallbackInterfaceOAuth2FinishFlowDone(uniffiFree,uniffiClone,onDone,), Structure.ByValue
}
