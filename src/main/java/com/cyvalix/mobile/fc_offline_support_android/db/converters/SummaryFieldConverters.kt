/*
 * Stores a List<SummaryItem> column as a JSON array with Gson and parses it back.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
class SummaryFieldConverters {
    @TypeConverter
    fun toSummaryItemJson(meaning: List<SummaryItem>): String {
        return Gson().toJson(
            meaning,
            object : TypeToken<ArrayList<SummaryItem>?>() {}.type
        ) ?: "[]"
    }

    @TypeConverter
    fun fromSummaryItemJson(json: String): List<SummaryItem> {
        // The token asks Gson to build an ArrayList. Text that parses to null, such as null or an
        // empty string, reads back as an empty list.
        return Gson().fromJson(
            json,
            object : TypeToken<ArrayList<SummaryItem>?>() {}.type
        ) ?: emptyList()
    }
}
