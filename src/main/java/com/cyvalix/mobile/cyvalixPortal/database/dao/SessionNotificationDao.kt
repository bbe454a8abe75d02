/*
 * Room queries over the session notification table: read all rows or one event type, insert or
 * replace, and delete one row or all rows.
 */
package com.cyvalix.mobile.cyvalixPortal.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification

@Dao
abstract class SessionNotificationDao {

    /**
     * The eventType overload compares with ==, so a null argument matches no rows; addSession
     * overwrites any row with the same peopleId.
     */
    @Query("SELECT * FROM SESSION_NOTIFICATION")
    abstract fun getSessionList(): List<SessionNotification>?

    @Query("SELECT * FROM SESSION_NOTIFICATION WHERE EVENT_TYPE == :eventType")
    abstract fun getSessionList(eventType: String?): List<SessionNotification>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addSession(record: SessionNotification): Long

    @Query("DELETE FROM SESSION_NOTIFICATION WHERE peopleId == :id")
    abstract fun deleteSession(id: Long)

    @Query("DELETE FROM SESSION_NOTIFICATION")
    abstract fun deleteSessions()
}
