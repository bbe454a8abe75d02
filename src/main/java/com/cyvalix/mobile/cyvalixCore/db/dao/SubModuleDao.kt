package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import com.cyvalix.mobile.cyvalixCore.util.database.BaseDao

/**
 * Rows are stored in SUBMODULE_V2. The reads below filter on module_name and id together, not on
 * id alone.
 */
@Dao
abstract class SubModuleDao : BaseDao<SubModuleData>() {

    //if not exist creates else updates
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertData(obj: SubModuleData): Long


    /**
     * Each item follows the same REPLACE rule as insertData. The returned ids are in list order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllData(obj: List<SubModuleData>): Array<Long>

    //for particular entries with id list and module name
    @Transaction
    @Query("select * from SUBMODULE_V2 where module_name in (:moduleNameList) and id in (:idList) ORDER BY last_updated_time ASC")
    abstract fun getListOfData(idList: List<Long>, moduleNameList: List<String>): List<SubModuleData>

    //for particular record with module name and id
    @Transaction
    @Query("select store_form_values from SUBMODULE_V2 where module_name = :moduleName and id = :id")
    abstract fun getResponse(moduleName: String, id: String) : String


}
