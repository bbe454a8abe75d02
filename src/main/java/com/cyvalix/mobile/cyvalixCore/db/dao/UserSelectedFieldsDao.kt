/*
 * Room suspend queries over UserSelectedFields: rows are written one at a time, removed by id or
 * by whole module, and read back per module.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The fields a user picked for a module's list, one row per slot.
 */
@Dao
abstract class UserSelectedFieldsDao {

    /**
     * A row that clashes on a unique key replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(userSelectedFields: UserSelectedFields)

    @Query("DELETE FROM UserSelectedFields WHERE id=:id")
    abstract suspend fun deleteDataById(id: Int)

    @Query("DELETE FROM UserSelectedFields WHERE moduleName=:module ")
    abstract suspend fun deleteByModule(module: String)

    /**
     * A module with no saved rows yields an empty list.
     */
    @Query("SELECT * FROM UserSelectedFields where moduleName = :module ")
    abstract suspend fun getData(module: String): List<UserSelectedFields>
}
