/*
 * Room DAO for dashboardRecord rows, keyed by linkName and grouped by appId. Records are bulk
 * inserted with replace on key conflict and removed per linkName or all at once. Reads map the
 * same rows to DashboardGroup, DashboardDetail or DashboardRecord. updatedSelectedDashboard sets
 * the selected flag that getSelectedDashboard later reads back, so the two are meant to be used
 * together.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalix.mobile.cyvalixCore.db.model.dashboard.DashboardDetail
import com.cyvalix.mobile.cyvalixCore.db.model.dashboard.DashboardRecord
import com.cyvalix.mobile.cyvalixCore.model.DashboardGroup

@Dao
interface DashboardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(obj : List<DashboardRecord>)

    @Query("DELETE from dashboardRecord where linkName = :linkName")
    suspend fun deleteRecords(linkName: String)

    @Query("DELETE from dashboardRecord")
    suspend fun deleteAllRecords()

    @Transaction
    @Query("select * from dashboardRecord where linkName = :linkName")
    suspend fun getDashboardTabs(linkName: String): List<DashboardGroup>

    /**
     * Returns an empty list when no record has this appId.
     */
    @Query("select * from dashboardRecord where appId = :appId")
    suspend fun getDashboardFolders(appId: Int): List<DashboardDetail>

    /**
     * Returns the first row for linkName, or null when there is none.
     */
    @Transaction
    @Query("select * from dashboardRecord where linkName = :linkName")
    suspend fun getDashboardDetail(linkName: String): DashboardDetail?

    /**
     * Sets selected on this linkName and clears it on all other rows. Tab ids are -1 when
     * not passed, and a null argument is written as NULL.
     */
    @Query("update dashboardRecord set selected = case when linkName = :linkName then 1 else 0 end, tabId = case when linkName = :linkName then :tabId else tabId end, selectedTabId = case when linkName = :linkName then :selectedTabId else selectedTabId end")
    suspend fun updatedSelectedDashboard(linkName: String , tabId : Long ?= -1 , selectedTabId : Long ?= -1)

    /**
     * Finds the row last marked by updatedSelectedDashboard. If several rows carry selected = 1,
     * Room returns the first one the query yields; with none it returns null.
     */
    @Query("select * from dashboardRecord where selected = 1")
    suspend fun getSelectedDashboard(): DashboardRecord?
}
