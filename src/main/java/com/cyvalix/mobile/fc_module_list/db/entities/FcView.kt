/*
 * Room entity for one row of the views table, linked to a folder by groupId, which ViewFolders
 * matches to that folder's id; it stores sequenceNumber under the column name index.
 */
package com.cyvalix.mobile.fc_module_list.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "views")
data class FcView(
    var appId: Long = -1,
    var userId: Long? = -1,
    var orgId: Long = -1,
    var calendarView: Boolean? = null,
    var calendarViewContext: CalendarViewContext? = null,
    var displayName: String = "",
    var groupId: Long = -1,
    @PrimaryKey var id: Long = -1,
    var name: String = "",
    var moduleName: String = "",
    @ColumnInfo(name = "index") var sequenceNumber: Int = -1,
    var selected: Boolean = false,
    var isOffline: Boolean = false
) {
    /**
     * A getter with no backing field, so Room stores no column for it.
     */
    val viewId get() = id
}
