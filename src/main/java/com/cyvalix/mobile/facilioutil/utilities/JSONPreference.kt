/*
 * Property delegate that stores a JSONObject in SharedPreferences under the property's name as
 * JSON text. A missing or empty entry reads as an empty object, and writes use commit, which saves
 * synchronously.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import org.json.JSONObject

internal class JSONPreference(private val sharedPreferences: SharedPreferences) : ReadWriteProperty<Any, JSONObject> {

    override fun getValue(thisRef: Any, property: KProperty<*>) =
        sharedPreferences.getString(property.name, "")!!.let { if (it.isNotEmpty()) JSONObject(it) else JSONObject() }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: JSONObject) {

        sharedPreferences.edit().putString(property.name, value.toString()).commit()
    }
}
