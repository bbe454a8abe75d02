/*
 * Room access to task rows in taskItems, which belong to a section and a parent module record.
 * Whole tasks are inserted with REPLACE. Single columns such as status, input, remarks and the
 * attachment flag are updated by task id. Rows are deleted one task at a time or all together for
 * a parent record.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.cyvalix.mobile.fc_module_android.data.model.Status
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TaskItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: TaskItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(records: List<TaskItem>)

    /**
     * Emits null while no task has this id. It re-emits on every taskItems change, including
     * changes to other tasks.
     */
    @SkipQueryVerification
    @Query("SELECT *FROM taskItems where id=:id")
    abstract fun getTask(id: Long): Flow<TaskItem?>

    @Query("SELECT *From taskItems where sectionId=:sectionId ")
    abstract fun getTasksBySection(sectionId: Long): List<TaskItem>

    @Query("DELETE from taskItems where   moduleName=:moduleName and parentRecordId=:recordId")
    abstract fun deleteTaskItem(moduleName: String, recordId: Long)

    @Query("DELETE from taskItems where  hasAttachment=:widgetType and parentRecordId =:recordId and moduleName=:moduleName ")
    abstract fun deleteTaskAttachments(moduleName: String, recordId: Long, widgetType: String)

    /**
     * An id with no task updates nothing and raises no error.
     */
    @Query("UPDATE taskItems SET hasAttachment=1  where id=:taskId ")
    abstract fun updateTaskAttachment(taskId: Long)

    @Query("DELETE from taskItems WHERE id=:taskId")
    abstract fun deleteTask(taskId: Long)

    /**
     * Room needs a converter for Status, such as toTaskStatusJson, to bind the status parameter.
     * statusNew and statusNewEnum are written in the same statement, so all three change together.
     */
    @Query("UPDATE taskItems SET status=:status,statusNew=:statusNew , statusNewEnum=:statusNewEnum where id=:taskId")
    abstract fun updateTaskStatus(taskId: Long, status: Status, statusNew: Int, statusNewEnum: String?)

    @Query("UPDATE taskItems SET inputString=:inputValue where id=:taskId")
    abstract fun updateTaskInput(taskId: Long, inputValue: String)

    @Query("UPDATE taskItems SET remarks=:remarks where id=:taskId")
    abstract fun updateTaskRemarks(taskId: Long, remarks: String)

    @Query("SELECT EXISTS(SELECT * FROM taskItems WHERE id = :taskId)")
    abstract fun hasTask(taskId: Long): Boolean
}
