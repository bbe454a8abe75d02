/*
 * Reads and writes view rows, reaching a module's views through the groups table because views
 * carry only a groupId. The update queries rewrite the selected flag across all of a module's
 * views in one statement, and the getSelected queries return one row whose flag matches.
 */
package com.cyvalix.mobile.fc_module_list.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalix.mobile.fc_module_list.db.entities.FcView
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FcViewDao {

	/**
	 * With IGNORE, inserting a row whose key already exists keeps the stored row and throws
	 * nothing.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	abstract fun insert(record: FcView)

	/**
	 * Removes the group's views only; the group row itself stays.
	 */
	@Query("delete from views where groupId = :groupId")
	abstract fun deleteByGroup(groupId: Long)

	@Query("delete from views where id = :id")
	abstract fun delete(id: Long)

	/**
	 * The Flow emits again whenever the views table changes, and rows come sorted by their index
	 * column, which is backtick-quoted because index is an SQL keyword.
	 */
	@Query("select * from views where groupId = :groupId order by `index` asc")
	abstract fun getViews(groupId: Long): Flow<List<FcView>>

	/**
	 * selected defaults to true; passing false returns an unselected view of the module instead.
	 */
	@Query("select * from views where selected = :selected and groupId in (select groups.id from groups where groups.moduleName = :moduleName) limit 1")
	abstract fun getSelectedView(moduleName: String, selected: Boolean = true): FcView?

	@Query("select * from views where selected = :selected and groupId in (select groups.id from groups where groups.moduleName = :moduleName) limit 1")
	abstract fun getSelectedViewAsFlow(moduleName: String, selected: Boolean = true): Flow<FcView?>

	// Marks the given view as selected and every other view of the module as unselected
	@Query("update views set selected = case when viewId = :viewId then :trueValue else :falseValue end where groupId in (select groups.id from groups where groups.moduleName = :moduleName)")
	abstract fun updateSelectedView(viewId: Long, moduleName: String, trueValue: Boolean = true, falseValue: Boolean = false)

	// Marks the module's first view as selected and the rest as unselected
	@Query("update views set selected = case when id = (select min(id) from views where groupId in (select groups.id from groups where groups.moduleName = :moduleName)) then :trueValue else :falseValue end where groupId in (select groups.id from groups where groups.moduleName = :moduleName)")
	abstract fun updateOfflineSelectedView(moduleName: String, trueValue: Boolean = true, falseValue: Boolean = false)

}
