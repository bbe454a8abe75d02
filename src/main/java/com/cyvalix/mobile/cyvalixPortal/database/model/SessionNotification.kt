package com.cyvalix.mobile.cyvalixPortal.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for one session notification row; peopleId is not generated, so rows left at the
 * default -1 share one key and overwrite each other on insert.
 */
@Entity(tableName = "SESSION_NOTIFICATION")
data class SessionNotification(
    @PrimaryKey(autoGenerate = false) var peopleId: Long = -1,
    @ColumnInfo(name = "tripId") var tripId: Long = -1,
    @ColumnInfo(name = "EVENT_TYPE") var eventType: String = "",
    @ColumnInfo(name = "SESSION_INTERVAL") var sessionInterval: Long = -1L,
    @ColumnInfo(name = "NOTIFY_INTERVAL") var notifyInterval: Long = -1L,
)
