/*
 * Stores DashboardTab lists as JSON text in Room columns. toDashboardTabJson runs on writes and
 * fromDashboardTabJson on reads, and the provided instance has to be registered on the database
 * builder.
 */
package com.cyvalix.mobile.cyvalixCore.db.typeConverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.cyvalix.mobile.cyvalixCore.model.DashboardTab
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@ProvidedTypeConverter
class DashboardConverter {

    @TypeConverter
    fun toDashboardTabJson(meaning: List<DashboardTab>?): String {
        // Without the token, Gson would see only a raw List and could not serialize the
        // DashboardTab fields by type.
        val type: Type = object : TypeToken<List<DashboardTab?>?>() {}.type
        return Gson().toJson(meaning, type) ?: "[]"
    }

    @TypeConverter
    fun fromDashboardTabJson(json: String): List<DashboardTab> {
        val type: Type = object : TypeToken<List<DashboardTab>>() {}.type
        // An empty or literal "null" column yields null from Gson, which is replaced by an empty
        // list so callers never get null.
        return Gson().fromJson(json, type) ?: emptyList()
    }
}
