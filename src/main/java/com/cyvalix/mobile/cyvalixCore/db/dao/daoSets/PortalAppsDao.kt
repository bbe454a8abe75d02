/*
 * Room DAO for TblPortalApps: bulk insert, read all, clear, and set isSelected on one row by id or
 * reset it on all rows.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps

@Dao
abstract class PortalAppsDao {

    /**
     * REPLACE makes a row with a conflicting key overwrite the stored one instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllData(obj: List<PortalApps>): Array<Long>

    @Query("SELECT * FROM TblPortalApps")
    abstract fun getAllPortalApps(): List<PortalApps>

    @Query("DELETE FROM TblPortalApps")
    abstract fun delete()

    @Query("UPDATE TblPortalApps SET isSelected =:isSelected WHERE id = :id")
    abstract fun update(isSelected: Boolean, id: Int): Int?

    @Query("UPDATE TblPortalApps SET isSelected = 0")
    abstract fun updateAll(): Int?
}
