/*
 * Provides UniffiCleaner.create() by adapting the cleaner from JNA's getCleaner(). register wraps
 * the JNA cleanable, and clean() forwards to it. The task therefore runs when clean() is called,
 * or after the registered value becomes unreachable.
 */
package net.bradalin.vault

// The cleaner that the library uses: JNA's own, which runs on every Android version (the JDK's
// java.lang.ref.Cleaner exists on Android only from API 33).
fun UniffiCleaner.Companion.create(): UniffiCleaner = UniffiJnaCleaner()

private class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

private class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
