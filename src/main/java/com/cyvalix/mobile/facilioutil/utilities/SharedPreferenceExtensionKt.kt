/*
 * Adds SharedPreferences factory functions that each return a property delegate for one value
 * type. A class can then declare a field with `by`, and the returned delegate handles storing and
 * loading it.
 */
@file:JvmName("SharedPreferenceExtensionKt")

package com.cyvalix.mobile.facilioutil.utilities

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import org.json.JSONObject
import java.util.LinkedList

/**
 * Top-level mutable value shared across the process. It is a plain field, and none of the
 * delegates here back it.
 */
var token:String = ""

fun SharedPreferences.asInt(defaultValue: Int = 0): ReadWriteProperty<Any, Int> = IntPreference(
    this,
    defaultValue
)

fun SharedPreferences.asBoolean(defaultValue: Boolean = false): ReadWriteProperty<Any, Boolean> = BooleanPreference(
    this,
    defaultValue
)

fun SharedPreferences.asString(defaultValue: String = ""): ReadWriteProperty<Any, String> = StringPreference(
    this,
    defaultValue
)

fun SharedPreferences.asLong(defaultValue: Long = 0L): ReadWriteProperty<Any, Long> = LongPreference(
    this,
    defaultValue
)

fun SharedPreferences.asMap(): ReadWriteProperty<Any, Map<Long, String>> = MapPreference(
    this
)

fun SharedPreferences.asJSON(): ReadWriteProperty<Any, JSONObject> = JSONPreference(
    this
)

/**
 * T is fixed at the call site, for example prefs.asList<String>(), and the returned delegate keys
 * the stored list by the property's name.
 */
fun <T> SharedPreferences.asList(): ReadWriteProperty<Any, List<T>> = ListPreference<T>(
    this
)

fun <E> SharedPreferences.asLinkedList(defaultValue: LinkedList<E>): ReadWriteProperty<Any, LinkedList<E>> = LinkedListPreference(
    this,
    defaultValue
)

fun SharedPreferences.asEncodedString(defaultValue: String = ""): ReadWriteProperty<Any, String> = EncodedStringPreference(
    this,
    defaultValue
)
