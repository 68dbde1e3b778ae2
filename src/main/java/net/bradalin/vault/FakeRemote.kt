/*
 * Wraps a native fake remote by its handle and frees it exactly once, after the owner lets go and
 * no call is still running. callCounter starts at 1 for the wrapper's own reference.
 * callWithHandle raises it around every method call, destroy lowers it once, and whichever step
 * brings it to zero runs the cleaner.
 */
package net.bradalin.vault

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A remote served in memory by the library, for tests and tries: started, it answers at
 * http://httpAddr and https://httpsAddr, and a MobileVault whose base URL is one of those uses it.
 */
public open class FakeRemote: Disposable, AutoCloseable {

    /**
     * The UniffiWithHandle argument only selects this overload; the handle is adopted as it is.
     */
    public constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The registered action frees exactly this handle when cleanable.clean() runs.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    public constructor(`httpAddr`: kotlin.String, `httpsAddr`: kotlin.String):
        this(UniffiWithHandle,
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_constructor_fakeremote_new(FfiConverterString.lower(`httpAddr`),FfiConverterString.lower(`httpsAddr`),_status)
}
    )

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            var status = UniffiRustCallStatus()
            UniffiLib.uniffi_vault_mobile_fn_free_fakeremote(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    override fun destroy() {
        // Only the first destroy drops the owner's count; later calls do nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Example: with one call in flight the count is 2, destroy leaves 1, and that call's
            // finally block then frees the object.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    override fun close() {
        synchronized(this) { this.destroy() }
    }

    /**
     * callWithHandle passes this natively cloned handle into each call, not the stored one.
     */
    fun uniffiCloneHandle(): Long {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_vault_mobile_fn_clone_fakeremote(handle, status)
        }
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            // Zero means the object was already freed, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // Undoes this call's increment; if destroy ran in the meantime, the object is freed
            // here.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Throws(FakeRemoteException::class)
    fun `start`(): FakeRemoteStarted =
        FfiConverterTypeFakeRemoteStarted.lift(callWithHandle {
    uniffiRustCallWithError(FakeRemoteException) { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_fakeremote_start(it, _status)
}
        })

    fun `stop`() =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vault_mobile_fn_method_fakeremote_stop(it, _status)
}
        }

    companion object
}
