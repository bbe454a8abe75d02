/*
 * Converts List<Long> and List<String> column values to JSON text with Gson and back; for example,
 * listOf(3L, 7L) is stored as [3,7].
 */
package com.cyvalix.mobile.fc_offline_support_android.db.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
class PrimitiveConverters {

    @TypeConverter
    fun fromLongListJson(value: String): List<Long> {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Long elements
        // rather than its default Double for bare numbers.
        val type = object : TypeToken<List<Long>>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun toLongListJson(data: List<Long>): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun fromStringListJson(value: String): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun toStringListJson(data: List<String>): String {
        return Gson().toJson(data)
    }
}
