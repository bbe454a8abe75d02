package com.cyvalix.mobile.fc_module_android.data.model

import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonElement

/**
 * The module a meta response describes (its "module" object), read the way FcMetaModel reads a field.
 */
data class FcMetaModule(
    var moduleId: Long = -1,
    var name: String = "",
    var displayName: String = "",
    var type: Int = -1,
) {
    /**
     * Overwrites this instance's fields from the JSON and returns the same instance.
     */
    fun fromJson(module: JsonElement?): FcMetaModule {
        module ?: return this
        moduleId = module.getLong("moduleId")
        name = module.getString("name")
        displayName = module.getString("displayName")
        type = module.getInt("type")
        return this
    }
}
