package com.cyvalix.mobile.fc_module_android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cyvalix.mobile.fc_module_android.db.entities.ModuleResponse
import kotlinx.coroutines.flow.Flow

/**
 * ModuleResponseDao
 *
 *  abstract class to handle database operations for specific table
 */
@Dao
abstract class ModuleResponseDao {

    /**
     * getSummary method to get the model from room database table by name and id
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select `id`,`user_id`,`org_id`,`app_id`,`module_name`,`response`, `last_sync_time`,error from `module_response` where module_name = :moduleName and `id` = :recordId limit 1")
    abstract fun getSummary(moduleName: String, recordId: Long): ModuleResponse?

    /**
     * getSummaryAsFlow method to get the model from room database table by name and id as flow
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select `id`,`user_id`,`org_id`,`app_id`,`module_name`,`response`, `last_sync_time`,error from `module_response` where module_name = :moduleName and `id` = :recordId limit 1")
    abstract fun getSummaryAsFlow(moduleName: String, recordId: Long) : Flow<ModuleResponse>

    /**
     * getList method to get the model list from room database table by name
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select `id`,`user_id`,`org_id`,`app_id`,`module_name`,`response`, `last_sync_time`,error from `module_response` where module_name = :moduleName")
    abstract fun getList(moduleName: String) : List<ModuleResponse>?

    /**
     * getListAsFlow method to get the model list from room database table by name as flow
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select `id`,`user_id`,`org_id`,`app_id`,`module_name`,`response`, `last_sync_time`,error from `module_response` where module_name = :moduleName order by id")
    abstract fun getListAsFlow(moduleName: String): Flow<List<ModuleResponse>>

    /**
     * getListById method to get the model list from room database table by name and id list
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select response from `module_response` where module_name = :moduleName and `id` in (:idList)")
    abstract fun getListById(moduleName: String, idList: List<Long>): List<String>?

    /**
     * getListByIdAsFlow method to get the model list from room database table by name and id list as flow
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select `id`,`user_id`,`org_id`,`app_id`,`module_name`,`response`, `last_sync_time`,error from `module_response` where module_name = :moduleName and `id` in (:idList)")
    abstract fun getListByIdAsFlow(moduleName: String, idList: List<Long>): Flow<List<ModuleResponse>?>

    /**
     * insert method to insert the model in room database table
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: ModuleResponse)

    /**
     * insertAll method to insert the model list in room database table
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(records: List<ModuleResponse>)

    /**
     * updateItem method to update the model in room database table
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateItem(moduleResponse: ModuleResponse?)

    /**
     * deleteList method to delete the model list in room database table by name and id list
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("delete from `module_response` where module_name = :moduleName and `id` not in (:idList)")
    abstract fun deleteList(moduleName: String, idList: List<Long>)

    /**
     * deleteAll method to delete all the model in room database table
     */
    @Suppress("unused","AndroidUnresolvedRoomSqlReference")
    @Query("delete from `module_response`")
    abstract fun deleteAll()
}
