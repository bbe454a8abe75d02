package com.cyvalix.mobile.cyvalixCore.db.model.meta

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonElement

/**
 * The module of a meta reply, one row per module name, kept for its state flow setting.
 */
@Entity
data class MetaModule(
    @PrimaryKey
    var name: String = "",
    var isStateFlowEnabled: Boolean = false
) {
    fun fromJson(jsonElement: JsonElement): MetaModule {
        this.name = jsonElement.getString("name")
        this.isStateFlowEnabled = jsonElement.getBoolean("stateFlowEnabled")
        return this
    }
}
