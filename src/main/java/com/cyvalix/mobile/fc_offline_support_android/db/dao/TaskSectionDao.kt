/*
 * Room access to task sections of a parent module record. Each section row carries its tasks as a
 * TaskItemDetails list column, which updateTasks rewrites whole. Sections are deleted singly by id
 * or all together for a module and record, and one section can be observed as a Flow.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItemDetails
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskSectionItem
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TaskSectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: TaskSectionItem)

    @Query("SELECT * FROM taskSection where parentRecordId =:recordId and moduleName =:moduleName")
    abstract fun getSections(moduleName: String, recordId: Long): List<TaskSectionItem>

    /**
     * The list is bound through a converter such as toTaskItemDetailsJson, so the column is
     * replaced by the full serialized list rather than merged. The row is updated only when both
     * parentRecordId and sectionId match.
     */
    @Query("UPDATE taskSection SET tasks=:tasks  where parentRecordId =:parentRecordId AND id =:sectionId")
    abstract fun updateTasks(parentRecordId: Long, sectionId: Long, tasks: List<TaskItemDetails>)

    @Query("DELETE FROM taskSection WHERE id=:sectionId")
    abstract fun deleteSection(sectionId: Long)

    @Query("DELETE from taskSection where moduleName=:moduleName and parentRecordId =:recordId")
    abstract fun deleteSection(moduleName: String, recordId: Long)

    @SkipQueryVerification
    @Query("SELECT *from taskSection where parentRecordId=:recordId and id=:sectionId")
    abstract fun getTaskSection(sectionId: Long, recordId: Long): Flow<TaskSectionItem?>

    @SkipQueryVerification
    @Query("SELECT EXISTS(SELECT * FROM taskSection WHERE id = :sectionId)")
    abstract fun hasSection(sectionId: Long): Boolean
}
