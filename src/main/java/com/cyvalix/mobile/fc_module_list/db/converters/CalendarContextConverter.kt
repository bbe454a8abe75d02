/*
 * Stores a CalendarViewContext in one text column as Gson JSON and reads it back, giving an empty
 * context when the JSON yields null.
 */
package com.cyvalix.mobile.fc_module_list.db.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.cyvalix.mobile.fc_module_list.db.entities.CalendarViewContext
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
class CalendarContextConverter {

	@TypeConverter
	fun toCalendarView(meaning: CalendarViewContext?): String {
		val type = object: TypeToken<CalendarViewContext>() {}.type
		return Gson().toJson(meaning, type)?: "[]"
	}

	@TypeConverter
	fun fromCalendarView(json: String): CalendarViewContext {
		val type = object: TypeToken<CalendarViewContext>() {}.type
		// An empty string or the text null parses to null, which becomes a context with every
		// field null.
		return Gson().fromJson<CalendarViewContext>(json, type)?: CalendarViewContext()
	}

}
