/*
 * Stores and queries session rows, and loads each session joined with its location records as
 * SessionData.
 */
package com.cyvalix.mobile.cyvalix_location.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalix.mobile.cyvalix_location.LocationConstants
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionData
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails

@Dao
abstract class SessionDao {

    /**
     * Returns the generated id; SessionData matches location records whose sessionId equals it.
     */
    @Insert
    abstract fun addSession(record: SessionDetails): Long

    /**
     * Removes only the session row; its location records stay in the locationRecord table.
     */
    @Query("Delete FROM session where id = :id")
    abstract fun deleteSession(id: Long)

    @Query("Delete FROM session")
    abstract fun deleteSessions()

    /**
     * The LiveData re-emits the count whenever the session table changes.
     */
    @Query("Select count(*) FROM session")
    abstract fun getSessionCountAsLiveData(): LiveData<Long>

    @Query("Select count(*) FROM session")
    abstract fun getSessionCount(): Long

    @Query("Select count(*) FROM session where sessionType = :type")
    abstract fun getSessionCount(type: LocationConstants.SessionType): Long

    @Query("Select * FROM session where sessionType = :type")
    abstract fun getSessionList(type: LocationConstants.SessionType): List<SessionDetails>

    @Query("Select * from session")
    abstract fun getSessionList(): List<SessionDetails>

    /**
     * Transaction so the session rows and the second query that loads their location records see
     * the same data.
     */
    @Transaction
    @Query("Select * from session")
    abstract fun getSessionDataList(): List<SessionData>

    @Transaction
    @Query("SELECT * FROM session WHERE id = :id")
    abstract fun getSessionData(id: Long): SessionData

    /**
     * Lets callers check for a row without loading it.
     */
    @Query("Select exists(Select * from session where id =:id)")
    abstract fun isSessionExists(id: Long): Boolean

}
