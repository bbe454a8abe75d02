/*
 * Records per-key fetch times on the uptime clock and allows a fetch only for an unseen key or
 * once the timeout has passed. A fetch that is allowed stores the current time, and reset forgets
 * the key so the next check passes.
 */
package com.cyvalix.mobile.cyvalixCore.util

import android.os.SystemClock
import androidx.collection.ArrayMap
import java.util.concurrent.TimeUnit

/**
 * Utility class that decides whether we should fetch some data or not.
 */
class RateLimiter<KEY> constructor(timeout: Int, timeUnit: TimeUnit){

    private val timestamps = ArrayMap<KEY, Long>()
    private val timeout = timeUnit.toMillis(timeout.toLong())

    @Synchronized
    fun shouldFetch(key: KEY): Boolean {
        val lastFetched = timestamps[key]
        val now = now()
        if (lastFetched == null) {
            timestamps[key] = now
            return true
        }
        // The comparison is strict: with a 10-minute timeout, a check exactly 600000 ms later is
        // refused.
        return if (now - lastFetched > timeout) {
            timestamps[key] = now
            true
        } else false
    }

    private fun now() = SystemClock.uptimeMillis()

    @Synchronized
    fun reset(key: KEY) {
        timestamps.remove(key)
    }

}
