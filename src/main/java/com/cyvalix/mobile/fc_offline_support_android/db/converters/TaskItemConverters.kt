/*
 * Room type converters that store task lists, task details, reading fields, resources and statuses
 * as Gson JSON text columns and rebuild them on read. Each to/from pair uses the same TypeToken,
 * so the JSON shape written is the shape the reader expects. Lists are written and read as an
 * ArrayList of the element type. A new Gson instance is built on every call, so no state is shared
 * between conversions.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.converters

import androidx.room.TypeConverter
import com.cyvalix.mobile.fc_module_android.data.model.Status
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItemDetails
import com.cyvalix.mobile.fc_workorder_android.data.model.ReadingField
import com.cyvalix.mobile.fc_workorder_android.data.model.Resource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TaskItemConverters {

    @TypeConverter
    fun toTaskItemJson(meaning: List<TaskItem>): String {
        return Gson().toJson(meaning, object : TypeToken<ArrayList<TaskItem>>() {}.type) ?: "[]"
    }

    @TypeConverter
    fun fromTaskItemJson(json: String): List<TaskItem>? {
        // When the stored text is the JSON literal null, Gson returns null and the elvis operator
        // turns that into an empty list, so readers of this column get an empty list rather than
        // null.
        return Gson().fromJson(json, object : TypeToken<ArrayList<TaskItem>>() {}.type) ?: emptyList<TaskItem>()
    }

    @TypeConverter
    fun toTaskReadingFieldJson(meaning: ReadingField?): String {
        return Gson().toJson(
            meaning,
            object : TypeToken<ReadingField>() {}.type
        ) ?: "[]"
    }

    @TypeConverter
    fun fromTaskReadingFieldJson(json: String): ReadingField? {
        // A stored JSON null gives a default ReadingField built with no arguments instead of null.
        // Resource and Status below follow the same fallback.
        return Gson().fromJson(
            json,
            object : TypeToken<ReadingField>() {}.type
        ) ?: ReadingField()
    }

    @TypeConverter
    fun toTaskResourceJson(meaning: Resource?): String {
        return Gson().toJson(
            meaning,
            object : TypeToken<Resource>() {}.type
        ) ?: "[]"
    }

    @TypeConverter
    fun fromTaskResourceJson(json: String): Resource? {
        return Gson().fromJson(json, object : TypeToken<Resource>() {}.type) ?: Resource()
    }

    @TypeConverter
    fun toTaskStatusJson(meaning: Status?): String {
        return Gson().toJson(
            meaning,
            object : TypeToken<Status>() {}.type
        ) ?: "[]"
    }

    @TypeConverter
    fun fromTaskStatusJson(json: String): Status? {
        return Gson().fromJson(json, object : TypeToken<Status>() {}.type) ?: Status()
    }

    @TypeConverter
    fun toTaskItemDetailsJson(meaning: List<TaskItemDetails>): String {
        return Gson().toJson(
            meaning,
            object : TypeToken<ArrayList<TaskItemDetails>>() {}.type
        ) ?: "[]"
    }

    @TypeConverter
    fun fromTaskItemDetailsJson(json: String): List<TaskItemDetails>? {
        return Gson().fromJson(json, object : TypeToken<ArrayList<TaskItemDetails>>() {}.type) ?: emptyList<TaskItemDetails>()
    }
}
