/*
 * Handles come from a counter that starts at 0 and rises by one per insert, so no handle repeats
 * within one map. The ConcurrentHashMap lets threads insert, look up and remove at the same time.
 * get, clone and remove throw InternalException for an absent handle.
 */
package net.bradalin.vault

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The Kotlin objects handed to Rust, by handle. Every insert or clone gives a new handle, and each
 * handle is removed on its own, so one object may be held under several handles at once.
 */
internal class UniffiHandleMap<T: Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(0)

    val size: Int
        get() = map.size

    // Insert a new object into the handle map and get a handle for it
    fun insert(obj: T): Long {
        // getAndAdd returns the old value, so the first insert gets 0 and the second gets 1.
        val handle = counter.getAndAdd(1)
        map.put(handle, obj)
        return handle
    }

    // Clone a handle, creating a new one
    fun clone(handle: Long): Long {
        val obj = map.get(handle) ?: throw InternalException("UniffiHandleMap.clone: Invalid handle")
        return insert(obj)
    }

    // Get an object from the handle map
    fun get(handle: Long): T {
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    // Remove an entry from the handlemap and get the Kotlin object back
    fun remove(handle: Long): T {
        // A second remove of the same handle throws, because the first one already took the entry
        // out.
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}
