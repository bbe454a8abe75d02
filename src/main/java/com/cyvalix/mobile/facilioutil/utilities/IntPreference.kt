/*
 * Property delegate that stores an Int in SharedPreferences under the property's name. Reads
 * return defaultValue until the key exists, and each write is committed synchronously.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class IntPreference(
    private val sharedPreferences: SharedPreferences,
    private val defaultValue: Int
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int =
        sharedPreferences.getInt(property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        sharedPreferences.edit().putInt(property.name, value).commit()
    }
}
