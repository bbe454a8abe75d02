/*
 * Runs three checks against an in-memory OfflineSupportDataBase built with its five converters.
 * Tasks are read per section in sequence order and disappear with their section. Offline update
 * records are kept once per module, record and widget. The fetch log lists each module once.
 */
package com.cyvalix.mobile.fc_offline_support_android.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyvalix.mobile.fc_offline_support_android.db.converters.EnumConverters
import com.cyvalix.mobile.fc_offline_support_android.db.converters.PrimitiveConverters
import com.cyvalix.mobile.fc_offline_support_android.db.converters.StateFlowConverters
import com.cyvalix.mobile.fc_offline_support_android.db.converters.SummaryFieldConverters
import com.cyvalix.mobile.fc_offline_support_android.db.converters.TaskItemConverters
import com.cyvalix.mobile.fc_offline_support_android.db.entities.FetchLog
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskSectionItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.UpdateOfflineRecord
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants.OfflineUpdatedWidgets
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineSupportDataBaseTest {

    /**
     * Every converter the database uses is supplied as an instance. Queries run on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), OfflineSupportDataBase::class.java)
        .addTypeConverter(SummaryFieldConverters())
        .addTypeConverter(TaskItemConverters())
        .addTypeConverter(PrimitiveConverters())
        .addTypeConverter(StateFlowConverters())
        .addTypeConverter(EnumConverters())
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun tasksReadBackPerSectionInSequenceAndGoWithTheirSection() {
        db.taskSectionDao().insert(TaskSectionItem(id = 10, recordId = 5, moduleName = "workorder", name = "Checks"))
        // Inserted out of order, 2 before 1, so the read order checked below must come from
        // sequence and not from insert order.
        db.taskItemDao().insertAll(listOf(
            TaskItem(id = 2, sectionId = 10, parentRecordId = 5, parentModuleName = "workorder", subject = "second", sequence = 2),
            TaskItem(id = 1, sectionId = 10, parentRecordId = 5, parentModuleName = "workorder", subject = "first", sequence = 1)))

        // Sections are read by module name and record id, here "workorder" and 5.
        assertEquals(listOf("Checks"), db.taskSectionDao().getSections("workorder", 5).map { it.name })
        assertEquals(listOf("first", "second"), db.taskItemDao().getTasksBySection(10).map { it.subject })

        // Only the section is deleted; its tasks are expected gone as well.
        db.taskSectionDao().deleteSection(10)
        assertFalse(db.taskItemDao().hasTask(1))
        // Nothing is left under section 10, not just task 1.
        assertTrue(db.taskItemDao().getTasksBySection(10).isEmpty())
    }

    @Test
    fun anUpdateIsKeptOncePerModuleRecordAndWidget() {
        val dao = db.updateOfflineRecordDao()
        // All three records share id 1, module "workorder" and record 5; only the widget and sync
        // time differ.
        fun update(widget: OfflineUpdatedWidgets, time: Long) =
            UpdateOfflineRecord(id = 1, moduleName = "workorder", recordId = 5, updatedWidget = widget, lastSyncTime = time)
        dao.insert(update(OfflineUpdatedWidgets.OFFLINE_TASK_UPDATE, 1))
        // Same module, record and widget as the first, so it adds no row.
        dao.insert(update(OfflineUpdatedWidgets.OFFLINE_TASK_UPDATE, 2))
        dao.insert(update(OfflineUpdatedWidgets.OFFLINE_ATTACHMENT_UPDATE, 3))
        // Three inserts leave 2: the attachment record counts even though it has id 1 too, so rows
        // are told apart by module, record and widget.
        assertEquals(2, dao.getModuleRecordsCount("workorder"))

        // Deletes only the task-widget row of record 5; the attachment row must remain.
        dao.deleteRecord("workorder", 5, OfflineUpdatedWidgets.OFFLINE_TASK_UPDATE)
        assertEquals(listOf(OfflineUpdatedWidgets.OFFLINE_ATTACHMENT_UPDATE), dao.getUpdateRecords().map { it.updatedWidget })
    }

    @Test
    fun moduleRecordGivesEachModuleOnce() {
        val dao = db.fetchLogDao()
        dao.insert(FetchLog(id = 1, moduleName = "workorder", uniqueValue = "a"))
        // Two logs of the same module with different unique values.
        dao.insert(FetchLog(id = 2, moduleName = "workorder", uniqueValue = "b"))
        // getModuleRecord yields one entry per module, so "workorder" appears once.
        assertEquals(listOf("workorder"), dao.getModuleRecord().map { it.moduleName })
    }
}
