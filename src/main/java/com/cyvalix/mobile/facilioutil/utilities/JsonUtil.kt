/*
 * Wraps org.json parsing for strings. It tells whether text is an object or an array by attempting
 * the parse and catching JSONException, and it converts text into a JSONObject or JSONArray. The
 * extension forms are also exposed as plain functions that take the string as an argument.
 */
package com.cyvalix.mobile.facilioutil.utilities

import com.google.gson.Gson

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtil {
    /**
     * Returns the value under key when the text is an object that holds it, and the whole array
     * when the text is an array; otherwise it returns an empty string. Each check parses the text
     * again.
     */
    fun getValues(value: String, key: String): Any {
        if (value.isJSONObject()) {
            if (value.asJSONObject().has(key)) {
                return value.asJSONObject().get(key)
            }
        } else if (value.isJSONArray()) {
            return value.asJSONArray()
        }
        return ""
    }

    /**
     * Serializes the string as a JSON string literal, adding quotes and escapes.
     */
    fun String.toJsonString(): String = Gson().toJsonTree(this).toString()

    /**
     * JvmName keeps this extension from clashing on the JVM with asJSONObject(value: String),
     * since both compile to a method taking one String.
     */
    @JvmName("asJSONObjectOf")
    fun String.asJSONObject(): JSONObject = JSONObject(this)

    // the call form callers use: JsonUtil.asJSONObject(text), JsonUtil.isJSONObject(text)
    fun asJSONObject(value: String): JSONObject = value.asJSONObject()

    fun isJSONObject(value: String): Boolean = value.isJSONObject()

    fun isJSONArray(value: String?): Boolean = value?.isJSONArray() == true

    fun String.asJSONArray(): JSONArray = JSONArray(this)

    @JvmName("isJSONObjectOf")
    fun String.isJSONObject(): Boolean {
        try {
            JSONObject(this)
        } catch (e: JSONException) {
            return false
        }
        return true
    }

    @JvmName("isJSONArrayOf")
    fun String.isJSONArray(): Boolean {
        try {
            JSONArray(this)
        } catch (e: JSONException) {
            return false
        }
        return true
    }
}
