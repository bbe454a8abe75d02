/*
 * Room access to auto-resolve state rows in the seq table, looked up by module name. Inserts use
 * REPLACE, so a conflicting row is overwritten rather than raising an error. The lookup returns
 * null when the module has no row, and deleteState clears that module's rows.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalix.mobile.fc_offline_support_android.db.entities.AutoResolveState

@Dao
abstract class AutoResolveStateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: AutoResolveState)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(records: List<AutoResolveState>)

    @Query("SELECT * FROM seq WHERE moduleName = :moduleName")
    abstract fun getAutoResolveState(moduleName: String): AutoResolveState?

    @Query("DELETE from seq where moduleName = :moduleName")
    abstract fun deleteState(moduleName: String)
}
