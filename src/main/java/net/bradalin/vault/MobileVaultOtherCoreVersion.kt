/*
 * MobileVault wraps one native handle and runs every method through callWithHandle, which raises
 * an AtomicLong counter before the native call and lowers it afterwards. The constructor registers
 * a UniffiCleanAction with the given cleaner, and that action holds only the handle. destroy() or
 * close() gives up the shell's own count. Whichever of destroy() or a finishing call brings the
 * counter to zero calls cleanable.clean(), which frees the stored handle. Each method lowers its
 * arguments with an FfiConverter, calls the native function inside uniffiRustCallWithError on a
 * cloned handle, and lifts any result.
 */
package net.bradalin.vault

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

// This is a wrapper for a CallCounter/Cleaner/NativeHandle triplet, to ensure that the triplet is
// used correctly.
public open class MobileVault(
    handle: NativeHandle,
    cleaner: UniffiCleaner,
) : MobileVaultInterface, Disposable, AutoCloseable {

    /**
     * This value is read only to make clones and is given once to the clean action. It is never
     * passed straight into a method call.
     */
    internal val handle: NativeHandle
    /**
     * The Cleanable returned by register. destroy() and callWithHandle call clean() on it once the
     * counter falls to zero, and the cleaner may also run the same action once the shell becomes
     * unreachable.
     */
    internal val cleanable: UniffiCleaner.Cleanable

    /**
     * Set once by destroy(). Without it, a second destroy() would decrement again and could take
     * away a count that belongs to a call still in progress, freeing the handle under that call.
     */
    private val wasDestroyed = AtomicBoolean(false)

    /**
     * The count starts at 1 for the reference this shell holds itself. destroy() gives that one
     * up, and each call in callWithHandle adds its own count while it runs.
     */
    private val callCounter = AtomicLong(1)

    init {
        this.handle = handle
        // The clean action holds only the handle value. If it held this shell, the shell would
        // always stay reachable and the action would never run on its own.
        this.cleanable = cleaner.register(this, UniffiCleanAction(handle))
    }

    /**
     * Destroy all references to the native object.
     *
     * The native object is not destroyed until all Rust references are gone (e.g. after the Kotlin
     * garbage collector frees this shell) and all in-progress method calls have completed. Note
     * that destroying doesn't immediately free the resources owned by this shell since they may be
     * held by an in-progress method call.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (!this.wasDestroyed.compareAndSet(false, true)) {
            // Returning here makes any later destroy() or close() do nothing.
            return
        }
        // This decrement always matches the initial count of 1 given at creation time.
        if (this.callCounter.decrementAndGet() == 0L) {
            // Zero here means no call is running. If a call is running, the count stays above
            // zero, and that call's finally block reaches zero and cleans instead.
            cleanable.clean()
        }
    }

    /**
     * close() lets the shell be used with use {} and other AutoCloseable scopes. It has the same
     * single-use rules as destroy().
     */
    override fun close() {
        this.destroy()
    }

    /**
     * For example, the counter is 1 at rest. A call raises it to 2, destroy() during the call
     * lowers it to 1, and the call's finally lowers it to 0 and runs clean(). Because the function
     * is inline, the block may return from the enclosing method directly, and the finally still
     * runs.
     */
    internal inline fun <R> callWithHandle(block: (handle: NativeHandle) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Two threads may both read c = 5. Only one compareAndSet(5, 6) succeeds. The other
            // loops, reads 6 and moves it to 7, so no increment is lost.
            val c = this.callCounter.get()
            if (c == 0L) {
                // A count of zero means destroy() has already taken the shell's own reference, so
                // no new call may start.
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                // Incrementing Long.MAX_VALUE would wrap to a negative count, so the call is
                // refused instead.
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the native handle being freed concurrently.
        try {
            // The block gets a fresh handle from uniffiCloneHandle, not the stored one. The stored
            // handle is left for UniffiCleanAction alone to free.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This branch is taken when destroy() ran while this call was in flight, so the
                // last call to finish frees the handle.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: NativeHandle) : Runnable {
        override fun run() {
            // Zero is treated as a handle with nothing behind it, so no free call is made for it.
            if (handle == 0.toLong()) {
                // A zero handle has nothing to free.
                return
            }
            // This frees only the stored handle. Clones handed to method calls are not freed by
            // this action.
            uniffiRustCall { status -> UniffiLib.uniffi_vault_mobile_fn_free_mobilevault(handle, status) }
        }
    }

    /**
     * Each call asks the native side for a new handle to the same object rather than reusing the
     * stored one.
     */
    fun uniffiCloneHandle(): Long {
        // The returned Long is what callWithHandle passes to its block, and the method bodies
        // below receive it as it.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_vault_mobile_fn_clone_mobilevault(handle, status)
        }
    }

    
    /**
     * Methods from here on use uniffiRustCallWithError, so an error status from the call comes
     * back as MobileException. The methods above use uniffiRustCall and declare no checked error.
     */
    @Throws(MobileException::class)
    
    override fun isRepoOpen(`repoId`: kotlin.String): kotlin.Boolean {
        // lift runs on the value that callWithHandle returns, so the count is already released
        // when the raw result is converted to Boolean.
        return FfiConverterBoolean.lift(
        callWithHandle {
        uniffiRustCallWithError(MobileException) { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_is_repo_open(
                it,
                FfiConverterString.lower(`repoId`),
                
                uniffiRustCallStatus,
            )
        }
    })
    }
    

    @Throws(MobileException::class)
    
    override fun lockRepo(`repoId`: kotlin.String) {
        // Nothing is lifted here. A failure comes back as MobileException, and the finally in
        // callWithHandle still releases the count.
        callWithHandle {
        uniffiRustCallWithError(MobileException) { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_lock_repo(
                it,
                FfiConverterString.lower(`repoId`),
                
                uniffiRustCallStatus,
            )
        }
    }
    }
    

    @Throws(MobileException::class)
    
    override fun lookupRepoWithHubCode(`feature`: `FeatureModel`, `code`: kotlin.String, `cb`: net.bradalin.vault.SubscriptionCallback) {
        // The three arguments are lowered in parameter order (feature, code, then cb) and are
        // passed in that order between the handle and the status.
        callWithHandle {
        uniffiRustCallWithError(MobileException) { uniffiRustCallStatus ->
            UniffiLib.uniffi_vault_mobile_fn_method_mobilevault_lookup_repo_with_hub_code(
                it,
                FfiConverterTypeFeatureModel.lower(`feature`),FfiConverterString.lower(`code`),FfiConverterTypeSubscriptionCallback.lower(`cb`),
                
                uniffiRustCallStatus,
            )
        }
    }
    }
    

    /**
     * The companion is empty, but it lets companion extension functions be declared on
     * MobileVault.
     */
    companion object
}
