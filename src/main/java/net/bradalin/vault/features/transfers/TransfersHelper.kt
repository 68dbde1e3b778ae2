/*
 * whenSessionDone subscribes to the core's count of ended sessions and records the count at the
 * time it subscribes. On the first change to a different count, it unsubscribes and runs the
 * action.
 */
package net.bradalin.vault.features.transfers

import net.bradalin.vault.MobileVault
import net.bradalin.vault.SubscriptionCallback

/**
 * The transfers as a whole. A session is a run of transfers, from the first one started until
 * none is waiting or transferring; the core counts the ended ones.
 */
class TransfersHelper(private val mobileVault: MobileVault) {
    /** Runs [action] once, when the current (or next) session of transfers has ended. */
    fun whenSessionDone(action: () -> Unit) {
        val lock = Any()
        var start: UInt? = null
        var ended = false
        // The lock is held while subscribing and reading start. A callback that fires before start
        // is recorded, for example synchronously during subscribe, returns at the start == null
        // check.
        synchronized(lock) {
            val id = mobileVault.transfersDoneSessionsCountSubscribe(object : SubscriptionCallback {
                override fun onChange(id: UInt) {
                    val count = mobileVault.transfersDoneSessionsCountData(id)
                    synchronized(lock) {
                        // ended makes the action run at most once, even if two changes race.
                        if (ended || start == null || count == start) return
                        ended = true
                    }
                    mobileVault.unsubscribe(id)
                    action()
                }
            })
            start = mobileVault.transfersDoneSessionsCountData(id)
        }
    }
}
