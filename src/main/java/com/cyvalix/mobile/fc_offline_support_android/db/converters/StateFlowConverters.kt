/*
 * Stores a ModuleState column as Gson JSON and rebuilds it on read.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
class StateFlowConverters {
    @TypeConverter
    fun toModuleStateJson(meaning: ModuleState?): String {
        return Gson().toJson(meaning, object : TypeToken<ModuleState?>() {}.type) ?: "{}"
    }

    @TypeConverter
    fun fromModuleStateJson(json: String): ModuleState {
        // Gson returns null for the text null, which it writes for a null state, and for an empty
        // string. Either becomes a default ModuleState(), so a saved null reads back as non-null.
        return Gson().fromJson(json, object : TypeToken<ModuleState?>() {}.type)
            ?: ModuleState()
    }
}
