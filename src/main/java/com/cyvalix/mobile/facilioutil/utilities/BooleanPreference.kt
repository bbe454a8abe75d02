/*
 * Property delegate that stores a Boolean in SharedPreferences under the property's own name, so
 * renaming the property changes the key. An absent key reads as defaultValue, and each write is
 * committed synchronously.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BooleanPreference(
    private val sharedPreferences: SharedPreferences,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        sharedPreferences.getBoolean(property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        sharedPreferences.edit().putBoolean(property.name, value).commit()
    }
}
