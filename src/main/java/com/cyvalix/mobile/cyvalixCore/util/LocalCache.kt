/*
 * Keeps key-value pairs in memory in an ArrayMap with no eviction, so entries stay until reset or
 * clear removes them.
 */
package com.cyvalix.mobile.cyvalixCore.util

import androidx.collection.ArrayMap

/**
 * All access to the cache is synchronized.
 */
class LocalCache<KEY, VALUE> {

    private val cache = ArrayMap<KEY, VALUE>()

    @Synchronized
    fun fetch(key: KEY): VALUE? {
        // Gives null both for a missing key and for a stored null value. Use contains to tell
        // these two cases apart.
        return cache[key]
    }

    @Synchronized
    fun shouldFetch(key: KEY): Boolean {
        return cache.containsKey(key).not()
    }

    @Synchronized
    operator fun contains(key: KEY): Boolean {
        return cache.containsKey(key)
    }

    @Synchronized
    fun put(key: KEY, value: VALUE) {
        cache[key] = value
    }

    @Synchronized
    fun reset(key: KEY) {
        cache.remove(key)
    }

    @Synchronized
    fun clear() {
        cache.clear()
    }

}
