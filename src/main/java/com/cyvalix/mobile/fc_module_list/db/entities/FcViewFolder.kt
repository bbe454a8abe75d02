/*
 * Room entity for one row of the groups table, whose id is the key that views rows point to
 * through groupId; isOffline is stored in the isOfflineSelectedModule column.
 */
package com.cyvalix.mobile.fc_module_list.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "groups")
data class FcViewFolder(
    val appId: Long = -1,
    val userId: Long = -1,
    val orgId: Long = -1,
    val displayName: String,
    val groupType: Int = -1,
    @PrimaryKey val id: Long,
    val moduleId: Long = -1,
    val moduleName: String,
    val name: String,
    val sequenceNumber: Int,
    @ColumnInfo(name = "isOfflineSelectedModule") val isOffline: Boolean,
)
