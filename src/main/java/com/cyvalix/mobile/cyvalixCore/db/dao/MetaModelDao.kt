/*
 * Room DAO over MetaModel rows, which describe fields per module. Rows are stored with replace on
 * key conflict. They are read by module combined with name, dataType, id list, type, display type
 * or the mainField flag. Several finders skip rows whose displayType is 'LINEITEM', so a name
 * present only as a line item is not found by them.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

@Dao
abstract class MetaModelDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(obj : List<MetaModel>): Array<Long>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(obj : MetaModel): Long


    /**
     * Matches on both module and name; when several rows match, the first one the query yields is
     * returned.
     */
    @Transaction
    @Query("SELECT * FROM MetaModel WHERE module = :moduleName and name = :name")
    abstract suspend fun getMetaModel(moduleName : String , name : String) : MetaModel

    /**
     * limit 1 picks a single match when the same name occurs more than once outside line items.
     */
    @Transaction
    @Query("SELECT * FROM MetaModel WHERE module = :module and name = :name and displayType <> 'LINEITEM' limit 1")
    abstract suspend fun getFieldByName(module : String , name : String) : MetaModel


    /**
     * Returns only the first row whose dataType equals id, as a single MetaModel.
     */
    @Transaction
    @Query("SELECT * FROM MetaModel WHERE module = :module and dataType = :id")
    abstract suspend fun getFields(module : String, id : Int) : MetaModel


    @Transaction
    @Query("SELECT * FROM MetaModel WHERE module = :moduleName")
    abstract suspend fun getAllByModule(moduleName: String) : List<MetaModel>

    /**
     * Returns the name of the first field flagged mainField = 1, or null when the module has none.
     */
    @Transaction
    @Query("SELECT name FROM MetaModel WHERE module = :moduleName and mainField = 1")
    abstract suspend fun getPrimaryField(moduleName : String) : String?

    @Transaction
    @Query("SELECT * FROM MetaModel WHERE isSubModule = 0")
    abstract suspend fun getAll() : List<MetaModel>


    /**
     * The same lookup as getPrimaryField, but it returns the whole row, or null when no field is
     * flagged.
     */
    @Transaction
    @Query("SELECT * FROM MetaModel WHERE module = :moduleName and mainField = 1 limit 1")
    abstract suspend fun getPrimaryMetaModel(moduleName: String) : MetaModel?

    @Transaction
    @Query("SELECT count(id) FROM MetaModel where module = :moduleName")
    abstract suspend fun getMetaCount(moduleName: String) : Int?

    @Transaction
    @Query("SELECT dataType FROM MetaModel where module = :moduleName and name = :name")
    abstract suspend fun getDataType(moduleName: String , name : String) : Int

    /**
     * Room binds one parameter per list element. An empty nameList matches nothing and gives an
     * empty list.
     */
    @Transaction
    @Query("SELECT * FROM MetaModel where module = :moduleName and name in (:nameList) and displayType <> 'LINEITEM'")
    abstract suspend fun getFieldsByName(moduleName: String, nameList: List<String>) : List<MetaModel>

    /**
     * Filters by id within the module; ids that belong to another module are not returned.
     */
    @Transaction
    @Query("SELECT * FROM MetaModel WHERE module = :moduleName and id in (:idList)")
    abstract suspend fun getSelectedFields(moduleName : String , idList : List<Int>): List<MetaModel>


    /**
     * type defaults to "TEXTAREA", so a call with only the module name finds that module's
     * text-area field. With several matches, the first row is returned.
     */
    @Transaction
    @Query("SELECT * FROM MetaModel WHERE module = :moduleName and type = :type")
    abstract suspend fun getMultiLineMetaModel(moduleName: String, type: String = "TEXTAREA"): MetaModel

    /**
     * Returns only custom fields shown as LOOKUP_SIMPLE; other custom fields are left out.
     */
    @Transaction
    @Query("SELECT * FROM MetaModel WHERE module = :module and displayType = 'LOOKUP_SIMPLE' and isCustomField = 1")
    abstract suspend fun getAllCustom(module: String): List<MetaModel>

    /**
     * True when at least one MetaModel row exists for the module, false for an unknown module.
     */
    @Transaction
    @Query("select exists(select * from MetaModel where module = :moduleName)")
    abstract suspend fun hasMetaForModule(moduleName: String): Boolean


}
