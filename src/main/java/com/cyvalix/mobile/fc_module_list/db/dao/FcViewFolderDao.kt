/*
 * Inserts, reads and deletes folder rows in the groups table by module name, and loads the
 * module's ViewFolders inside a transaction so the related reads see one consistent state.
 */
package com.cyvalix.mobile.fc_module_list.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalix.mobile.fc_module_list.db.entities.FcViewFolder
import com.cyvalix.mobile.fc_module_list.db.entities.ViewFolders

@Dao
abstract class FcViewFolderDao {

	/**
	 * Returns the new row id, or -1 when IGNORE skips a conflicting insert.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	abstract fun insert(record: FcViewFolder): Long?

	@Query("delete from groups where moduleName = :moduleName")
	abstract fun deleteRecord(moduleName: String)

	@Query("select * from groups where moduleName = :moduleName")
	abstract fun getRecord(moduleName: String): FcViewFolder?

	@Transaction
	@Query("select * from groups where moduleName = :moduleName")
	abstract fun getViewFolders(moduleName: String): List<ViewFolders>

	/**
	 * Deletes only the module's folders whose isOfflineSelectedModule flag is set, since trueValue
	 * defaults to true.
	 */
	@Query("delete from groups where moduleName = :moduleName and isOfflineSelectedModule = :trueValue")
	abstract fun deleteOfflineFolder(moduleName: String, trueValue: Boolean = true)

}
