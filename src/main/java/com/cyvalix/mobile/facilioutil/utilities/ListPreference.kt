/*
 * Acts as a property delegate that stores a list as JSON text under the property's name in
 * SharedPreferences. Gson decodes the text on each read and encodes the list on each write.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.collections.emptyList
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ListPreference<T>(
    private val sharedPreferences: SharedPreferences
) : ReadWriteProperty<Any, List<T>> {

    val gson = Gson()

    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
        val string = sharedPreferences.getString(property.name, "")!!
        val type = object : TypeToken<List<T>>() {}.type
        // A missing key reads as the empty default, so an unset preference gives an empty list and
        // no parse is attempted.
        return if (string.isNotEmpty()) {
            gson.fromJson<List<T>>(string, type)!!
        }else{
            emptyList()
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: List<T>) {
        sharedPreferences.edit().putString(property.name, gson.toJson(value)).commit()
    }
}
