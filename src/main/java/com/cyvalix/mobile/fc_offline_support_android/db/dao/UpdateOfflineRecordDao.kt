/*
 * Room access to the queue of offline edits in updateOfflineRecords, each tagged with a module
 * name, a record id and the widget that changed. Edits are added with REPLACE and read all at
 * once, either as a list or as a raw Cursor. They are counted per module and removed per widget,
 * per record or all together.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.cyvalix.mobile.fc_offline_support_android.db.entities.UpdateOfflineRecord
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants

@Dao
abstract class UpdateOfflineRecordDao {

    @SkipQueryVerification
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: UpdateOfflineRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(records: List<UpdateOfflineRecord>)

    @Query("SELECT * FROM updateOfflineRecords")
    abstract fun getUpdateRecords(): List<UpdateOfflineRecord>

    @SkipQueryVerification
    @Query("SELECT COUNT(*) FROM updateOfflineRecords WHERE moduleName = :moduleName")
    abstract fun getModuleRecordsCount(moduleName: String): Int

    /**
     * Only the row for this one widget of the record is removed, unlike deleteRecords(moduleName,
     * recordId), which drops every widget's row for the record. Room binds the enum parameter
     * against updateWidget.
     */
    @SkipQueryVerification
    @Query("DELETE FROM updateOfflineRecords WHERE id = :recordId AND moduleName = :moduleName AND updateWidget = :updatedWidget")
    abstract fun deleteRecord(moduleName: String?, recordId: Long, updatedWidget: OfflineSupportConstants.OfflineUpdatedWidgets)

    @SkipQueryVerification
    @Query("DELETE FROM updateOfflineRecords WHERE id = :recordId AND moduleName = :moduleName")
    abstract fun deleteRecords(moduleName: String?, recordId: Long)

    @SkipQueryVerification
    @Query("DELETE FROM updateOfflineRecords")
    abstract fun deleteRecords()

    /**
     * The Cursor is returned open, and the caller must close it when done.
     */
    @SkipQueryVerification
    @Query("SELECT * FROM updateOfflineRecords")
    abstract fun selectAll(): Cursor
}
