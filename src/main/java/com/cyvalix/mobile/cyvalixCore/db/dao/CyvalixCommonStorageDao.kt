/*
 * Room DAO for CyvalixCommonStorage rows addressed by id. getData returns null for an unknown id,
 * insertData replaces any row with the same key, and deleteData removes a row by id.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalix.mobile.cyvalixCore.db.model.CyvalixCommonStorage

@Dao
interface CyvalixCommonStorageDao {

    @Query("SELECT * FROM CyvalixCommonStorage WHERE id = :id")
    fun getData(id: Long): CyvalixCommonStorage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(vararg cyvalixCommonStorage: CyvalixCommonStorage)

    @Query("DELETE FROM CyvalixCommonStorage where id =:id")
    fun deleteData(id : Long)
}
