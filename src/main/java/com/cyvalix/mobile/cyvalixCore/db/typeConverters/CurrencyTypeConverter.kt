/*
 * Room converter that stores a List<Currency> as a Gson JSON array string and parses it back on
 * reads. As a @ProvidedTypeConverter, an instance must be handed to the database builder.
 */
package com.cyvalix.mobile.cyvalixCore.db.typeConverters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@ProvidedTypeConverter
class CurrencyTypeConverter {

    @TypeConverter
    fun toCurrencyJson(meaning: List<Currency>?): String {
        // The TypeToken keeps the generic element type at runtime, which type erasure would
        // otherwise hide from Gson.
        val type: Type = object : TypeToken<List<Currency?>?>() {}.type
        return Gson().toJson(meaning, type) ?: "[]"
    }

    @TypeConverter
    fun fromCurrencyJson(json: String): List<Currency> {
        val type: Type = object : TypeToken<List<Currency>>() {}.type
        // Gson returns null for empty or "null" text, so such columns read as an empty list.
        return Gson().fromJson(json, type) ?: emptyList()
    }
}
