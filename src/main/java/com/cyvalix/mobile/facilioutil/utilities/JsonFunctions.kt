/*
 * Each function only passes its arguments on to the JsonElement extension of the same name.
 * Missing keys, null elements and mismatched types therefore behave exactly as that extension
 * handles them. The defaults are false for getBoolean and the empty string for getString and
 * getSubModuleValue.
 */
package com.cyvalix.mobile.facilioutil.utilities

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/*
 * The reads of JsonExtensions called as plain functions, the element first: getLong(json, "id").
 */
fun get(element: JsonElement?, key: String): JsonElement = element[key]

/**
 * item may be null, and the result in that case comes from the extension.
 */
fun contains(item: JsonElement?, key: String): Boolean = item.contains(key)

fun getInt(element: JsonElement, key: String): Int = element.getInt(key)

fun getLong(element: JsonElement, key: String): Long = element.getLong(key)

fun getDouble(element: JsonElement, key: String): Double = element.getDouble(key)

fun getBoolean(element: JsonElement, key: String, defaultValue: Boolean = false): Boolean = element.getBoolean(key, defaultValue)

fun getString(element: JsonElement, key: String, default: String = ""): String = element.getString(key, default)

fun getObject(element: JsonElement, key: String): JsonObject = element.getObject(key)

fun getSubModuleValue(element: JsonElement, key: String, subKey: String, defaultValue: String = ""): String =
    element.getSubModuleValue(key, subKey, defaultValue)

fun isNotEmptyOrNull(element: JsonElement, key: String): Boolean = element.isNotEmptyOrNull(key)
