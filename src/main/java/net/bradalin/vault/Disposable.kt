/*
 * FakeRemote implements this, and there a second call to destroy does nothing.
 */
package net.bradalin.vault

/**
 * An object that frees its native resources when destroyed.
 */
interface Disposable {
    fun destroy()
}
