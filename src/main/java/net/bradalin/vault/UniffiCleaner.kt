package net.bradalin.vault

// The cleaner interface for Object finalization code to run.
// This is the entry point to any implementation that we're using.
//
// The cleaner registers objects and returns cleanables, so now we are
// defining a `UniffiCleaner` with a `UniffiCleaner.Cleanable` to abstract the
// different implementations available at compile time.
interface UniffiCleaner {
    /**
     * Returned by register. Calling clean() runs the cleanup task for that registered value.
     */
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    /**
     * The empty companion lets other files attach factory members as extension functions.
     */
    companion object
}
