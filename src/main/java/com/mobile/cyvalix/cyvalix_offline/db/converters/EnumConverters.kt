/*
 * Room type converters that store each offline enum as the text of its constant name and read it
 * back, with one to/from pair for each enum type.
 */
package com.mobile.cyvalix.cyvalix_offline.db.converters

import androidx.room.TypeConverter
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants

class EnumConverters {

    // ActionStatus Converters
    @TypeConverter
    fun toActionStatus(value: String): OfflineDbConstants.ActionStatus {
        // valueOf throws IllegalArgumentException for stored text that matches no constant, so
        // renaming a constant makes older rows unreadable.
        return OfflineDbConstants.ActionStatus.valueOf(value)
    }

    @TypeConverter
    fun fromActionStatus(status: OfflineDbConstants.ActionStatus): String {
        // Storing the name rather than the ordinal keeps stored values valid when constants are
        // reordered.
        return status.name
    }

    // WidgetDownloadStatus Converters
    @TypeConverter
    fun toWidgetStatus(value: String): OfflineDbConstants.WidgetDownloadStatus {
        return OfflineDbConstants.WidgetDownloadStatus.valueOf(value)
    }

    @TypeConverter
    fun fromWidgetStatus(status: OfflineDbConstants.WidgetDownloadStatus): String {
        return status.name
    }

    // ActionSyncPattern Converters
    @TypeConverter
    fun toSyncPattern(value: String): OfflineDbConstants.ActionSyncPattern {
        return OfflineDbConstants.ActionSyncPattern.valueOf(value)
    }

    @TypeConverter
    fun fromSyncPattern(pattern: OfflineDbConstants.ActionSyncPattern): String {
        return pattern.name
    }
}
