/*
 * Kotlin extensions over org.json that mostly turn failures into null or empty values. They cover
 * string parsers, typed getters that catch JSONException, helpers that pull "id" values out of
 * lookup objects and arrays, and iteration helpers. getIntOrNull falls back on getStringOrNull,
 * and getMultiLookUpForm filters its elements with getLongOrNull and isEmptyJSONObject. The lookup
 * helpers and getFile still throw when their keys are missing.
 */
package com.cyvalix.mobile.facilioutil.utilities

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Null when the text is malformed or is not an object, e.g. "[1]".
 */
val String.asJSONObject: JSONObject? get() = try { JSONObject(this) } catch (e: JSONException) { null }
val String.asJSONArray: JSONArray? get() = try { JSONArray(this) } catch (e: JSONException) { null }

// Falls back to parsing a trimmed string value when the field is not a plain number
fun JSONObject.getIntOrNull(name: String): Int? =
        try { getInt(name) } catch (e: JSONException) { getStringOrNull(name)?.toIntOrNull() }

fun JSONObject.getDoubleOrNull(name: String): Double? =
        try { getDouble(name) } catch (e: JSONException) { null }

fun JSONObject.getLongOrNull(name: String): Long? =
        try { getLong(name) } catch (e: JSONException) { null }

/**
 * The value is trimmed, so "  ab " gives "ab"; a missing key gives null.
 */
fun JSONObject.getStringOrNull(name: String): String? =
        try { getString(name).trim() } catch (e: JSONException) { null }

fun JSONObject.getBooleanOrNull(name: String): Boolean? =
        try { getBoolean(name) } catch (e: JSONException) { null }

fun JSONObject.getObjectOrNull(name: String): JSONObject? =
        try { getJSONObject(name) } catch (e: JSONException) { null }

fun JSONObject.getArrayOrNull(name: String): JSONArray? =
        try { getJSONArray(name) } catch (e: JSONException) { null }

/**
 * A missing or non-array value yields a new empty array, which is not stored in this object.
 */
fun JSONObject.getArrayOrEmpty(name: String): JSONArray =
        try { getJSONArray(name) } catch (e: JSONException) { JSONArray() }
val JSONObject.isEmptyJSONObject: Boolean get() = length() == 0
val JSONObject?.isNullOrEmptyJSONObject: Boolean get() = this == null || length() == 0

// Returns the lookup's "id", or the raw value of the key when it is not a lookup object
fun JSONObject.getLookUp(key: String, default: String="---"): String {
    var lookupValue = default
    try {
        if (this.getJSONObject(key).get("id") != JSONObject()){
            // Quotes are stripped from the id text, so {"site":{"id":12}} with key "site" yields
            // "12".
            lookupValue =  this.getJSONObject(key).getString("id").replace("\"", "")
        }
    } catch (exception: Exception) {
        // Reached when the value is not an object or has no "id", so {"site":"abc"} yields "abc";
        // getString throws if the key itself is absent.
        lookupValue = this.getString(key)
    }
    return lookupValue
}

/**
 * Returns the Long "id" of every element, so [{"id":3},{"id":7}] gives [3,7]; getJSONArray throws
 * when the key is missing or not an array.
 */
fun JSONObject.getMultiLookUp(key: String, default: String="---"): JSONArray {
    val outputArray: MutableList<Long> = mutableListOf()
    if (this.getJSONArray(key) != JSONArray()) {
        val array = this.getJSONArray(key)
        for (i in 0 until array.length()) {
            outputArray.add((array.get(i) as JSONObject).getLong("id"))
        }
        return JSONArray(outputArray)
    }
    return JSONArray()
}

/**
 * Like getMultiLookUp, but it skips elements that JsonUtil.isJSONObject rejects, empty objects,
 * and objects without a numeric "id", so [{"id":4},{}] gives [4].
 */
fun JSONObject.getMultiLookUpForm(key: String): JSONArray {
    return if (this.getJSONArray(key) != JSONArray()) {
        this.getJSONArray(key).run {
            JSONArray().also { array ->
                JSONArray()
                for (i in 0 until this.length()) {
                    val arrayString = this.get(i).toString()
                    if (JsonUtil.isJSONObject(arrayString)) {
                        JSONObject(arrayString).let { jsonObject ->
                            if (!jsonObject.isEmptyJSONObject && jsonObject.has("id") && jsonObject.getLongOrNull("id") != null){
                                array.put(jsonObject.getLong("id"))
                            }
                        }
                    }
                }
            }
        }
    } else {
        JSONArray()
    }
}

fun JSONObject.checkNullString(value:String):String{
    return if(value == "null"){
        ""
    }else{
        value
    }
}
/**
 * For key "photo", reads photoId, photoFileName and photoUrl and returns them as the text of a
 * one-element array holding fileId, fileName and fileUrl; any missing field throws.
 */
fun JSONObject.getFile(key:String):String{
    val fileObject = JSONObject().apply {
        this@getFile.getLong("${key}Id").apply {
            putOpt("fileId", this@getFile.getLong("${key}Id"))
        }
        putOpt("fileName", this@getFile.getString("${key}FileName"))
        putOpt("fileUrl", this@getFile.getString("${key}Url"))
    }
    val jsArray = JSONArray().apply {
        put(fileObject)
    }
    return jsArray.toString()
}

val JSONArray?.isNotNullOrEmpty get() = this != null && length() > 0 && toString() != "[]"
inline fun JSONArray.forEach(action: (Any) -> Unit) {
    for (i in 0 until length()) {
        action(get(i))
    }
}
inline fun JSONObject.forEach(action: (Any) -> Unit) = keys().forEach { action(get(it)) }
inline fun JSONObject.forEachPair(action: (Pair<String, Any>) -> Unit) = keys().forEach { action(it to get(it)) }
// Returns an empty JSONObject when the key is absent
fun JSONObject.get(key: String): Any {
    val value = if (has(key)) get(key) else JSONObject()
    return value!!
}
/**
 * Null unless the value is a String, so unlike getStringOrNull a number is not converted and
 * nothing is trimmed.
 */
inline fun JSONObject.fetchString(key:String) = if (has(key) && get(key) is String) getString(key) else null


inline fun JSONObject.fetchJSONObject(key: String) = if (has(key) && get(key) is JSONObject) getJSONObject(key) else null

/**
 * The text parsed as a JSON object, or null when it is not one.
 */
@JvmName("parseAsJSONObject")
fun String.getAsJSONObject(): JSONObject? = try {
    JSONObject(this)
} catch (e: JSONException) {
    null
}
