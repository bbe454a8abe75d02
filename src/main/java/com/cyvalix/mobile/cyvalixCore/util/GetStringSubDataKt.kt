/*
 * Reads the id stored under key in this element and fetches SubModule data for that key and id.
 * The data is returned raw, or passed with subKey through parseSubItem.
 */
@file:JvmName("GetStringSubDataKt")

package com.cyvalix.mobile.cyvalixCore.util

import com.cyvalix.mobile.cyvalixCore.SubModule
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getID
import com.cyvalix.mobile.facilioutil.utilities.parseSubItem
import com.google.gson.JsonElement

@Deprecated("This function is Deprecated, to use submodules migrate to getSubModuleValue()")
fun JsonElement.getStringSubData(key: String, subKey: String, rawData: Boolean = false): String {
    val data = SubModule.getData(key, get(key).getID())
    return if (rawData) data else parseSubItem(data, subKey)
}
