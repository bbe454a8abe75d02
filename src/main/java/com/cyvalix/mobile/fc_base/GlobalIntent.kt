/*
 * Keeps string values by key in one in-memory map, shared wherever this injected singleton is
 * used.
 */
package com.cyvalix.mobile.fc_base

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalIntent @Inject constructor() {

    private var dataMap: HashMap<String, String> = hashMapOf()


    /**
     * Returns null for a key never set or already cleared.
     */
    fun getValue(key: String) = dataMap.get(key)

    /**
     * Either branch stores the new value, overwriting any earlier one for the key.
     */
    fun setValue(key: String, value: String) {
        if (dataMap.containsKey(key)) {
            dataMap.replace(key, value)
        } else {
            dataMap.put(key, value)
        }
    }

    fun clearValue(key: String) {
        dataMap.remove(key)
    }

    fun clearAll() {
        dataMap.clear()
    }

}
