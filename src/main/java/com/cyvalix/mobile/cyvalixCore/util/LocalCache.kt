package com.cyvalix.mobile.cyvalixCore.util

import androidx.collection.ArrayMap

/**
 * Only put and reset are synchronized; fetch, contains and clear are not.
 */
class LocalCache<KEY, VALUE> {

    private val cache = ArrayMap<KEY, VALUE>()

    fun fetch(key: KEY): VALUE? {
        return cache[key]
    }

    /**
     * A key stored with a null value still counts as cached, so fetch can return null while this
     * returns false.
     */
    fun shouldFetch(key: KEY): Boolean {
        return cache.containsKey(key).not()
    }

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

    fun clear() {
        cache.clear()
    }

}
