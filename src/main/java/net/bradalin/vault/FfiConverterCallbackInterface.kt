/*
 * Lowering inserts the object into handleMap and sends the new handle; lifting only looks it up,
 * and drop is what removes it. Each lower inserts again, so an object lowered twice occupies two
 * handles, and each one needs its own drop.
 */
package net.bradalin.vault

import java.nio.ByteBuffer

/**
 * A callback interface crosses as the handle of the Kotlin object in handleMap; Rust frees each
 * handle it was given through the interface's uniffiFree.
 */
public abstract class FfiConverterCallbackInterface<CallbackInterface: Any>: FfiConverter<CallbackInterface, Long> {
    internal val handleMap = UniffiHandleMap<CallbackInterface>()

    internal fun drop(handle: Long) {
        handleMap.remove(handle)
    }

    override fun lift(value: Long): CallbackInterface {
        return handleMap.get(value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun lower(value: CallbackInterface) = handleMap.insert(value)

    override fun allocationSize(value: CallbackInterface) = 8UL

    override fun write(value: CallbackInterface, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
