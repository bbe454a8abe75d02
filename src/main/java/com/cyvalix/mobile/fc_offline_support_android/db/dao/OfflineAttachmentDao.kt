/*
 * Room access to attachments held offline, looked up by file id or by owning module, record and
 * widget type. Live lists come through a Flow, and a one-shot read returns the newest upload of a
 * given type. Rows are removed one file at a time, or all together for an attachment module and
 * record.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment
import kotlinx.coroutines.flow.Flow

@Dao
abstract class OfflineAttachmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: OfflineAttachment)

    /**
     * In SQL, = against a NULL parameter never matches, so passing null for attachmentModuleName
     * or widgetType yields an empty list rather than rows whose columns are null.
     */
    @Query("SELECT * FROM OfflineAttachment WHERE moduleName = :moduleName AND attachmentModuleName = :attachmentModuleName AND attachmentRecordId = :attachmentRecordId AND widgetType = :widgetType")
    abstract fun getAttachments(
        moduleName: String,
        attachmentModuleName: String?,
        attachmentRecordId: Long,
        widgetType: String?,
    ): Flow<List<OfflineAttachment>>

    /**
     * Sorting by uploadedTime descending with LIMIT 1 returns the most recent upload of that type,
     * or null when none match.
     */
    @Query("SELECT * FROM OfflineAttachment WHERE attachmentModuleName = :attachmentModuleName AND attachmentRecordId = :attachmentRecordId AND attachmentType = :attachmentType ORDER BY uploadedTime DESC LIMIT 1")
    abstract fun getAttachmentByMaxUploadedTime(attachmentModuleName: String?, attachmentRecordId: Long, attachmentType: Int): OfflineAttachment?

    @Query("SELECT * FROM OfflineAttachment WHERE fileId = :fileId")
    abstract fun getAttachment(fileId: Long): OfflineAttachment?

    @Query("SELECT EXISTS(SELECT * FROM OfflineAttachment WHERE fileId = :fileId)")
    abstract fun hasAttachment(fileId: Long): Boolean

    @Query("DELETE FROM OfflineAttachment WHERE fileId = :fileId")
    abstract fun deleteAttachment(fileId: Long)

    @Query("DELETE from OfflineAttachment where attachmentModuleName = :attachmentModuleName AND attachmentRecordId = :attachmentRecordId")
    abstract fun deleteAttachments(attachmentModuleName: String, attachmentRecordId: Long)
}
