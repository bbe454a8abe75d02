/*
 * Inserts location points, and reads or deletes them as a set, where a set is every row matching
 * one orgId, appId and sessionId together.
 */
package com.cyvalix.mobile.cyvalix_location.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cyvalix.mobile.cyvalix_location.db.entities.LocationRecord

@Dao
abstract class LocationRecordDao {

    @Insert
    abstract fun insert(record: LocationRecord)

    /**
     * Returns an empty list when no rows match.
     */
    @Query("SELECT * FROM locationRecord where orgId=:orgId AND appId=:appId AND sessionId=:sessionId")
    abstract fun getLocationRecords(orgId: Long, appId: Int, sessionId: Long): List<LocationRecord>

    @Query("DELETE FROM locationRecord where orgId=:orgId AND appId=:appId AND sessionId=:sessionId")
    abstract fun deleteLocationRecords(orgId: Long, appId: Int, sessionId: Long)

}
