/*
 * Maintains the view_reference table, which links record ids to a view name and module, through
 * suspend calls run from coroutines.
 */
package com.cyvalix.mobile.fc_module_list.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalix.mobile.fc_module_list.db.entities.FcViewReference

@Dao
interface FcViewReferenceDao {

	/**
	 * REPLACE deletes and rewrites any row whose key conflicts, so re-inserting a reference
	 * overwrites it.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	suspend fun insertAll(viewReferences: List<FcViewReference>)


	/**
	 * Pages through record ids in id order: for example, pageSize 20 with offset 40 returns rows
	 * 41 to 60.
	 */
	@Query("select recordId from view_reference where viewName = :viewName and moduleName = :moduleName order by id limit :pageSize offset :offset")
	suspend fun getViewReferences(viewName: String, moduleName: String, pageSize: Int, offset: Int): List<Long>

	// Records that occur only once for the view
	@Query("select recordId from view_reference where viewName = :viewName and moduleName = :moduleName group by recordId having count(recordId) = 1")
	suspend fun findRowsWithNonRepeatingRecords(viewName: String, moduleName: String): List<Long>

	@Query("delete from view_reference where viewName = :viewName and moduleName = :moduleName")
	suspend fun clearViewReference(viewName: String, moduleName: String)

	/**
	 * Matches on view name and record id in any module, returning one match or null when none
	 * exists.
	 */
	@Query("select * from view_reference where viewName = :viewName and recordId = :recordId limit 1")
	suspend fun recordViewReference(viewName: String, recordId: Long): FcViewReference?
}
