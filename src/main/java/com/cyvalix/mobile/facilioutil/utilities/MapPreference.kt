/*
 * Acts as a property delegate that saves a Long-to-String map under the property's name as the
 * map's toString text, such as "{1=a, 2=b}", and parses that text back into a map on each read.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class MapPreference(
    private val sharedPreferences: SharedPreferences
) : ReadWriteProperty<Any, Map<Long, String>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Map<Long, String> {
        val string = sharedPreferences.getString(property.name, "")!!
        val map = string.replace("{", "").replace("}", "")
        val hashMap = mutableMapOf<Long, String>()
        if(map.isNotEmpty())
            // Splits only where a comma and space come before an optional minus, digits and '=',
            // so commas inside values survive: "1=a, b, 2=c" gives "1=a, b" and "2=c". The limit
            // of 2 keeps any later '=' inside the value.
            hashMap.putAll(map.split(Regex(", (?=-?\\d+=)")).associate {
                val split = it.split("=", limit = 2)
                val key = split[0].trim()
                val value = split[1]
                key.toLong() to value
            })
        return if(hashMap.isEmpty())
            emptyMap()
        else
            hashMap
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Map<Long, String>) {
        sharedPreferences.edit().putString(property.name, value.toString()).commit()
    }
}
