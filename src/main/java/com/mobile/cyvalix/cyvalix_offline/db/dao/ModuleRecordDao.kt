/*
 * Room DAO for module_record rows, which are looked up by the pair of module name and record id
 * rather than by the generated primary key.
 */
package com.mobile.cyvalix.cyvalix_offline.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord

@Dao
abstract class ModuleRecordDao {
    @Insert
    abstract fun insert(record: ModuleRecord)

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true, so presence is checked without
     * loading the row as getRecord does.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM module_record WHERE module_name = :moduleName AND record_id = :recordId LIMIT 1)")
    abstract fun hasRecord(moduleName: String, recordId: Long): Boolean

    @Query("SELECT * FROM module_record WHERE module_name= :moduleName AND record_id= :recordId LIMIT 1")
    abstract fun getRecord(moduleName:String, recordId:Long): ModuleRecord?

    @Query("UPDATE module_record SET update_count = update_count + 1 WHERE module_name = :moduleName AND record_id = :recordId")
    abstract fun incrementUpdateCount(moduleName:String, recordId:Long)

    /**
     * Removes every row with this module name and record id, not just one.
     */
    @Query("DELETE FROM module_record WHERE module_name = :moduleName AND record_id = :recordId")
    abstract fun deleteRecord(moduleName: String, recordId: Long)
}
