/*
 * Gson helpers that read typed values out of parsed JSON and fall back to a value instead of
 * throwing on a missing key. Most readers go through the get operator at the end, which turns a
 * missing key or a non-object receiver into an empty JsonObject, so checks such as isJsonPrimitive
 * fall through to the fallback. On JsonObject receivers, Gson's own member get takes precedence
 * over that operator and returns null, which is why those helpers check for null first. The lookup
 * helpers build display text from nested objects or from arrays of objects.
 */
package com.cyvalix.mobile.facilioutil.utilities

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import org.json.JSONException

/**
 * Returns 0 when id is absent or holds an object or array.
 */
fun JsonElement.getID(): Int = if (this["id"].isJsonPrimitive) this["id"].asInt else 0

/**
 * Example: {"a":"x"} with subKey "a" gives x with its quotes stripped; a missing subKey reads as
 * an empty object, whose text "{}" becomes an empty string.
 */
fun parseSubItem(response: String?, subKey: String) : String {
    var result = response.orEmpty()
    val element = JsonParser.parseString(result)
    if (!element.isJsonNull) {
        result = element[subKey].toString().replace("\"", "")
    }
    return if (result == "{}") "" else result
}

/**
 * A missing or non-primitive value gives -1 here, while getDouble gives 0.0.
 */
fun JsonElement.getInt(key: String): Int = this[key].let { if (it.isJsonPrimitive) it.asInt else -1 }

fun JsonElement.getLong(key: String): Long = this[key].let { if (it.isJsonPrimitive) it.asLong else -1L }

fun JsonElement.getDouble(key: String): Double = this[key].let { if (it.isJsonPrimitive) it.asDouble else 0.0 }

fun JsonElement.getBoolean(key: String, defaultValue: Boolean = false): Boolean = this[key].let { if (it.isJsonPrimitive) it.asBoolean else defaultValue }

/**
 * The isNotEmptyOrNull check runs first, so JSON null and empty containers return default.
 */
fun JsonElement.getString(key: String, default: String = ""): String = if (isNotEmptyOrNull(key) && this[key].isJsonPrimitive) this[key].asString else default

fun JsonElement.getSubModuleValue(key: String, subKey: String, defaultValue: String = ""): String {
    if (!this[key].isJsonNull && this[key].isJsonObject) {
        val json = this[key] as JsonObject
        return if (json.isNotEmptyOrNull(subKey) && json[subKey].isJsonPrimitive) json[subKey].asString else defaultValue
    }
    return defaultValue
}

fun JsonElement.getSubModuleJson(key: String, subKey: String): JsonElement? = (if (this[key].isJsonObject) this[key].asJsonObject[subKey] else null)

/**
 * The cast is unchecked, so a missing key throws ClassCastException; toString keeps a string
 * value's quotes, e.g. [{"n":"a"}] with subKey n gives "a" in quotes.
 */
fun JsonElement.getStringArraySubKey(key: String, subKey: String): String = (this[key] as JsonArray)[0][subKey].toString()

fun JsonElement.getStringArray(key: String): String = (this[key] as JsonArray).toString()

fun JsonElement.getObject(key: String): JsonObject = if (this[key] != null && this[key].isJsonObject) this[key].asJsonObject else JsonObject()

fun JsonElement.getStringElement(key: String): JsonObject = this[key] as JsonObject

/**
 * Here this[key] is Gson's member get, which returns null for a missing key, so null is checked
 * before the type.
 */
fun JsonObject.getJsonObject(key: String): JsonObject {
    return if (this[key] != null && this[key].isJsonObject) {
        this[key] as JsonObject
    }else{
        JsonObject()
    }
}

fun JsonObject.getJsonArray(key: String): JsonArray {
    return if (this[key] != null && this[key].isJsonArray) {
        this[key].asJsonArray
    }else{
        JsonArray()
    }
}

fun JsonObject.getStringLocation(key: String): String {
    return if (this[key] != null) {
        val json = this[key] as JsonObject
        // Keeps the first five characters of each coordinate, e.g. lat "12.34567" becomes "12.34";
        // the object must hold both lat and lng.
        json["lat"].asString.take(5) + ",\n" + json["lng"].asString.take(5)
    }else{
        "0,\n0"
    }
}

fun String.asJsonElement(): JsonElement = JsonParser.parseString(this)

/**
 * asJsonObject throws for a non-object receiver; action receives only the values, in the object's
 * key order.
 */
inline fun JsonElement.forEach(action: (jsonElement: JsonElement) -> Unit) {
    val json = this.asJsonObject
    json.keySet().forEach {
        action(json[it])
    }
}


/**
 * A call with only a key resolves to the one-argument getInt above, because Kotlin prefers the
 * candidate that needs no defaults, so defaultValue applies only when it is passed.
 */
fun JsonElement.getInt(key: String, defaultValue: Int = 0): Int = if (this[key].isJsonPrimitive) this[key].asInt else defaultValue

// Tries primaryValue, then name, then falls back to "#id"; the flag tells whether the id was used.
fun JsonElement.getLookUp(key: String, default: String = "---"): Pair<String, Boolean> {
    var name = default
    var isId = false

    // Comparing with JsonObject() uses Gson's member equality, so a missing field, which reads as
    // an empty object, counts as absent. Example: {"owner":{"id":7}} with key owner gives ("#7",
    // true).
    if (this[key]["primaryValue"] != JsonObject() && this[key].isNotEmptyOrNull("primaryValue")) {
        name = this[key]["primaryValue"].toString().replace("\"", "")
    } else if (this[key]["name"] != JsonObject() && this[key].isNotEmptyOrNull("name")) {
        name = this[key]["name"].toString().replace("\"", "")
    } else if (this[key]["id"] != JsonObject() && this[key].isNotEmptyOrNull("id")) {
        name = "#" + this[key]["id"].toString().replace("\"", "")
        isId = true
    }

    return Pair(name, isId)
}

fun JsonElement.getMultiLookUp(key: String, default: String = ""): String {
    var displayName = ""
    val siteList = mutableListOf<String>()

    if (this[key] is JsonArray) {
        for (lookups in this[key] as JsonArray) {
            var name = lookups.getString("name", "")
            if (name.isEmpty()) {
                name = lookups.getString("subject", "")
            }
            siteList.add(name)
        }
    }

    // Both branches add a comma, so every item except the last is followed by one: [a,b,c] gives
    // "a,b,c". An entry with neither name nor subject adds an empty part.
    siteList.forEachIndexed { index, s ->
        displayName += s
        if (siteList.size > 1) {
            when (index) {
                siteList.size - 2 -> {
                    displayName += ","
                }
                in 0..siteList.size - 2 -> {
                    displayName += ","
                }
            }
        }
    }
    return displayName
}

fun JsonArray.getString(key: String, default: String = " "): String = if (this[key] != null && this[key].isJsonPrimitive) this[key].asString else default

/**
 * Values that are blank or contain only whitespace fall back to default.
 */
fun JsonObject.getStringOrDefault(name: String, default: String = "---"): String {
    return try {
        val string = getString(name).trim()
        if (string.isEmpty()) default else string
    } catch (e: JSONException) {
        default
    }
}

/**
 * Compares string forms, so JSON null, empty arrays and empty objects all count as empty.
 */
fun JsonElement.isNotEmptyOrNull(key: String): Boolean = contains(key) && this[key].toString() != "null" && this[key].toString() != "[]" && this[key].toString() != "{}" && !this[key].isJsonNull

// Missing keys and non-object receivers yield an empty JsonObject instead of null.
operator fun JsonElement?.get(key: String): JsonElement = if (this != null && this.isJsonObject && this.asJsonObject.has(key)) this.asJsonObject[key] else JsonObject()

inline fun JsonObject.forEach(action: (json: Any?) -> Unit) = this.keySet().forEach { action(this[it]) }

fun JsonElement?.contains(key: String): Boolean = this != null && !this.isJsonNull && this.isJsonObject && this.asJsonObject.has(key)
