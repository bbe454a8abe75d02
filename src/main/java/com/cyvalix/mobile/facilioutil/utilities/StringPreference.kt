/*
 * Property delegate that stores a String in SharedPreferences under the property's name. Because
 * the default passed to getString is non-null, an absent key yields defaultValue rather than null
 * for the `!!`. Each write is committed synchronously.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class StringPreference(
    private val sharedPreferences: SharedPreferences,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        sharedPreferences.getString(property.name, defaultValue)!!

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        sharedPreferences.edit().putString(property.name, value).commit()
    }
}
