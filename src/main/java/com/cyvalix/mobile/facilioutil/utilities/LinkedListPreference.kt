/*
 * Property delegate that stores a LinkedList in SharedPreferences as Gson JSON, keyed by the
 * delegated property's name. Every read parses the stored text, and every write serializes and
 * commits the whole list.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.LinkedList

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LinkedListPreference<E>(private val sharedPreferences: SharedPreferences, private val defaultValue: LinkedList<E>) : ReadWriteProperty<Any, LinkedList<E>> {
    val gson: Gson = Gson()

    override fun getValue(thisRef: Any, property: KProperty<*>): LinkedList<E> {
        val string = sharedPreferences.getString(property.name, gson.toJson(defaultValue))
        // E is erased at runtime, so this token does not carry the concrete element type.
        val listType = object : TypeToken<LinkedList<E>>() {}.getType()

        // An absent key yields defaultValue through its JSON, while a stored empty string yields a
        // new empty list.
        return if (string!!.isNotEmpty()) gson.fromJson(string, listType) else LinkedList()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: LinkedList<E>) {
        // commit writes synchronously before it returns.
        sharedPreferences.edit().putString(property.name, gson.toJson(value)).commit();
    }
}
