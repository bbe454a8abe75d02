/*
 * Stores an OfflineUpdatedWidgets value in a text column by its constant name and reads it back by
 * that name.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants

@ProvidedTypeConverter
class EnumConverters {
    @TypeConverter
    fun toUpdatedWidget(value: String): OfflineSupportConstants.OfflineUpdatedWidgets {
        // valueOf throws IllegalArgumentException for a name with no matching constant, so
        // renaming a constant breaks rows stored under the old name.
        return OfflineSupportConstants.OfflineUpdatedWidgets.valueOf(value)
    }
    
    @TypeConverter
    fun fromUpdatedWidget(widgets: OfflineSupportConstants.OfflineUpdatedWidgets): String {
        return widgets.name
    }
}
