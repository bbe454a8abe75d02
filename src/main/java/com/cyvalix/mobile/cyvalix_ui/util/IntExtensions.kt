/*
 * Reads sub-module data for a Long id and can pick one field out of its JSON.
 */
package com.cyvalix.mobile.cyvalix_ui.util

import com.cyvalix.mobile.cyvalixCore.SubModule
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.JsonElement
import com.google.gson.JsonParser

fun Long.getStringSubData(key: String, subKey: String, rawData: Boolean = false) : String {
    // toInt keeps only the low 32 bits of the id.
    val data = SubModule.getData(key, this.toInt())
    return if (rawData) data else parseSubItem(data, subKey)
}

fun parseSubItem(response: String, subKey: String): String {
    val jsonElement: JsonElement = JsonParser.parseString(response)
    return if (!jsonElement.isJsonNull) {
        // For {"name":"A"} and subKey name, "\"A\"" becomes A, and an empty object value becomes
        // "".
        val data: String = jsonElement.get(subKey).toString()
        val formattedData: String = data.replace("\"", "")
        if (formattedData == "{}") "" else formattedData
    } else { response }
}
