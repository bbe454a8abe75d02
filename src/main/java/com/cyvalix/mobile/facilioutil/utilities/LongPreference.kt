/*
 * Property delegate that stores a Long in SharedPreferences under the property's name. Reads
 * return defaultValue while the key is absent, and commit writes each value before returning.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LongPreference(
    private val sharedPreferences: SharedPreferences,
    private val defaultValue: Long
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long =
        sharedPreferences.getLong(property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        sharedPreferences.edit().putLong(property.name, value).commit()
    }
}
