/*
 * Gson TypeAdapter for JSONObject fields that only reads. read parses the next value into a Gson
 * tree, copies an object through its JSON text, parses a string value as JSON text, and returns
 * null for anything else. write emits nothing.
 */
package com.cyvalix.mobile.facilioutil.utilities

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import org.json.JSONObject

class JSONObjectAdapter : TypeAdapter<JSONObject>() {

    override fun write(out: JsonWriter?, value: JSONObject?) {}

    override fun read(reader: JsonReader): JSONObject? {
        val jo: JsonElement = Gson().fromJson(reader, JsonElement::class.java )
        return if (jo.isJsonObject) {
            JSONObject(jo.asJsonObject.toString())
        } else if (jo.isJsonPrimitive && jo.asJsonPrimitive.isString) {
            JSONObject(jo.asString)
        } else null }
}
