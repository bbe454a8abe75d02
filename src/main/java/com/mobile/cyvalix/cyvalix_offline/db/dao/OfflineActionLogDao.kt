/*
 * Room DAO over offline_action_log. The one-shot queries return lists and block the calling
 * thread, while the Flow queries emit again whenever the table changes. Status filters match a
 * list of ActionStatus values with IN, so an empty list matches nothing. The count queries return
 * OfflineModuleActionCount summaries per module or per record.
 */
package com.mobile.cyvalix.cyvalix_offline.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants.ActionStatus
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineModuleActionCount
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OfflineActionLogDao {
    @Insert
    abstract fun insert(log: OfflineActionLog)

    /**
     * Returns logs from every module, oldest first by log_time, so actions can be replayed in the
     * order they were logged.
     */
    @Query("SELECT * FROM offline_action_log " +
            "WHERE action_status IN (:actionStatus) " +
            "ORDER BY log_time ASC")
    abstract fun getAllActionLogs(actionStatus: List<ActionStatus>):List<OfflineActionLog>

    /**
     * Emits all of the module's logs, ordered by the text of the json column, and emits again
     * after each change to the table.
     */
    @Query("SELECT * FROM offline_action_log WHERE module_name= :moduleName ORDER BY json ASC")
    abstract fun getLogs(moduleName: String): Flow<List<OfflineActionLog>>

    /**
     * One-shot form of getLogs filtered by status, in the same order.
     */
    @Query("SELECT * FROM offline_action_log WHERE module_name= :moduleName AND action_status IN (:actionStatus) ORDER BY json ASC")
    abstract fun getActionLogsByStatus(moduleName: String, actionStatus: List<ActionStatus>): List<OfflineActionLog>

    /**
     * Returns the same rows as getLogs in reverse order.
     */
    @Query("SELECT * FROM offline_action_log WHERE module_name= :moduleName ORDER BY json DESC")
    abstract fun getLogsDesc(moduleName: String): Flow<List<OfflineActionLog>>

    @Query("SELECT * FROM offline_action_log WHERE module_name= :moduleName AND record_id= :recordId ORDER BY json DESC")
    abstract fun getRecordLogsDesc(moduleName: String, recordId: Long): Flow<List<OfflineActionLog>>

    /**
     * Flow twin of getActionLogsByRecord below, for keeping a record's view current.
     */
    @Query("SELECT * FROM offline_action_log WHERE module_name= :moduleName AND record_id= :recordId AND action_status IN (:actionStatus) ORDER BY json DESC")
    abstract fun getLogsByRecordAsFlow(moduleName: String, recordId: Long, actionStatus: List<ActionStatus>): Flow<List<OfflineActionLog>>

    @Query("SELECT * FROM offline_action_log WHERE module_name= :moduleName AND record_id= :recordId AND action_status IN (:actionStatus) ORDER BY json DESC")
    abstract fun getActionLogsByRecord(moduleName: String, recordId: Long, actionStatus:List<OfflineDbConstants.ActionStatus>): List<OfflineActionLog>

    /**
     * Counts logs across all modules. A log has one status, so it is counted once even when
     * several statuses are passed.
     */
    @Query("SELECT COUNT(*) FROM offline_action_log WHERE action_status IN (:actionStatus)")
    abstract fun getLogsCount(actionStatus: List<ActionStatus>): Int

    /**
     * Each COUNT(CASE ...) counts only the rows whose condition holds, because CASE without ELSE
     * gives NULL and COUNT skips NULL. For example, a module with five logs, three of them in
     * actionStatus, gives totalCount 3. The query returns one row per module_name.
     */
    @Transaction
    @Query("SELECT module_name AS moduleName, " +
            "COUNT(CASE WHEN action_status IN (:actionStatus) THEN 1 END) AS totalCount, " +
            "COUNT(CASE WHEN action_status = :success THEN 1 END) AS success, " +
            "COUNT(CASE WHEN action_status = :failure THEN 1 END) AS failure " +
            "FROM offline_action_log " +
            "GROUP BY module_name")
    abstract fun getAllModuleCount(actionStatus:List<ActionStatus>, success:Int = 0, failure:Int = 0): List<OfflineModuleActionCount>

    /**
     * Uses the same counting, limited to one module, with one row per record_id.
     */
    @Transaction
    @Query("SELECT module_name AS moduleName, " +
            "record_id AS recordId, " +
            "COUNT(CASE WHEN action_status IN (:actionStatus) THEN 1 END) AS totalCount, " +
            "COUNT(CASE WHEN action_status = :success THEN 1 END) AS success, " +
            "COUNT(CASE WHEN action_status = :failure THEN 1 END) AS failure " +
            "FROM offline_action_log " +
            "WHERE module_name = :moduleName " +
            "GROUP BY record_id")
    abstract fun getSpecificModuleCount(moduleName: String, actionStatus:List<ActionStatus>, success:Int = 0, failure:Int = 0): List<OfflineModuleActionCount>

    /**
     * Filters to one record but still groups, so the list holds one row, or none when the record
     * has no logs.
     */
    @Transaction
    @Query("SELECT module_name AS moduleName, " +
            "record_id AS recordId, " +
            "COUNT(CASE WHEN action_status IN (:actionStatus) THEN 1 END) AS totalCount, " +
            "COUNT(CASE WHEN action_status = :success THEN 1 END) AS success, " +
            "COUNT(CASE WHEN action_status = :failure THEN 1 END) AS failure " +
            "FROM offline_action_log " +
            "WHERE module_name = :moduleName AND record_id = :recordId " +
            "GROUP BY record_id")
    abstract fun getSpecificRecordCount(moduleName: String, recordId: Long, actionStatus:List<ActionStatus>, success:Int = 0, failure:Int = 0): List<OfflineModuleActionCount>

    /**
     * Returns each module name that has at least one log, without repeats.
     */
    @Query("SELECT DISTINCT module_name FROM offline_action_log WHERE module_name IS NOT NULL")
    abstract fun getModuleName(): List<String>

    /**
     * Sets the status and sync_time of the row with this primary key and leaves display_message
     * unchanged; an unknown id changes nothing.
     */
    @Query("UPDATE offline_action_log SET action_status= :actionStatus, sync_time= :modifiedTime where id= :primaryKey")
    abstract fun updateLogStatus(actionStatus: ActionStatus, primaryKey: Long, modifiedTime: Long)

    /**
     * This overload also replaces display_message.
     */
    @Query("UPDATE offline_action_log SET action_status= :actionStatus, sync_time= :modifiedTime, display_message= :displayMessage where id= :primaryKey")
    abstract fun updateLogStatus(actionStatus: ActionStatus, primaryKey: Long, modifiedTime: Long, displayMessage:String)

    /**
     * Deletes every log of the module whatever its status, including logs not yet synced.
     */
    @Query("DELETE FROM offline_action_log WHERE module_name= :moduleName")
    abstract fun deleteLogs(moduleName: String)

}
