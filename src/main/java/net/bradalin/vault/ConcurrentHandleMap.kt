/*
 * Gives each distinct object a Long handle, keeping a handle-to-object and an object-to-handle map
 * in step under one lock; inserting an object already present returns its existing handle.
 */
package net.bradalin.vault

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// A map for concurrent use.
public class ConcurrentHandleMap<T>(
    private val leftMap: MutableMap<Long, T> = mutableMapOf(),
    private val rightMap: MutableMap<T, Long> = mutableMapOf()
) {
    private val lock = ReentrantLock()
    private val currentHandle = AtomicLong(0)
    private val stride = 1L

    fun insert(obj: T): Long {
        lock.withLock {
            return rightMap[obj] ?: run {
                // Handles start at 0 and rise by stride, so three new objects get 0, 1, 2.
                currentHandle.getAndAdd(stride)
                    .also { handle ->
                        leftMap[handle] = obj
                        rightMap[obj] = handle
                    }
            }
        }
    }

    fun get(handle: Long): T? {
        lock.withLock {
            return leftMap[handle]
        }
    }

    fun delete(handle: Long) {
        this.remove(handle)
    }

    fun remove(handle: Long): T? {
        lock.withLock {
            // An unknown handle yields null and leaves both maps unchanged.
            return leftMap.remove(handle)?.let { obj ->
                rightMap.remove(obj)
                obj
            }
        }
    }
}
