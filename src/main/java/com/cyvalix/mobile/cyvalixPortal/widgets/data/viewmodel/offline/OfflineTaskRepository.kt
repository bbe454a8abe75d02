/*
 * Reads offline task sections, task items and attachments from the local database, and records
 * locally saved attachments for later sync. Each read is a flow that emits one ResponseWrapper and
 * runs its query on Dispatchers.IO. The attachment lookup is the only read that can emit an Error.
 * Saving an attachment writes the row, updates the task item and adds a TASK_ATTACHMENT_ADD action
 * log with status TO_BE_SYNCED.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import org.json.JSONObject

class OfflineTaskRepository {

    /**
     * All three DAOs come from the shared OfflineUtil database when the repository is constructed,
     * so that database must already be reachable at that point.
     */
    private val taskSectionDao = OfflineUtil.getInstance().offlineSupportDb.taskSectionDao()
    private val taskItemDao = OfflineUtil.getInstance().offlineSupportDb.taskItemDao()
    private val attachmentDao = OfflineUtil.getInstance().offlineSupportDb.attachmentDao()


    /**
     * Nothing is queried when this is called; the DAO runs once the returned flow is collected. It
     * emits a single Success that wraps whatever getSections returns.
     */
    suspend fun getTaskSections(moduleName: String, recordId: Long) =
        flow {
            emit(
                    ResponseWrapper.Success(
                            taskSectionDao.getSections(
                                    moduleName,
                                    recordId
                            )
                    )
                 )
        }.flowOn(Dispatchers.IO)


    /**
     * Like getTaskSections, this emits exactly one Success, here for the section matching both
     * sectionId and recordId.
     */
    suspend fun getSectionItem(sectionId: Long, recordId: Long) =
        flow {
            emit(
                    ResponseWrapper.Success(
                            taskSectionDao.getTaskSection(
                                    sectionId,
                                    recordId
                            )
                    )
                 )
        }.flowOn(Dispatchers.IO)

    /**
     * Emits one Success wrapping the result of getTask, with no check on what the DAO returns.
     */
    suspend fun getTaskItem(taskId: Long) =
        flow {
            emit(
                    ResponseWrapper.Success(
                            taskItemDao.getTask(taskId)
                    )
                 )
        }.flowOn(Dispatchers.IO)


    suspend fun getTaskAttachment(
        attachmentRecordId: Long,
        attachmentModuleName: String,
        attachmentType: AppConstants.TaskAttachmentType
    ) =
        flow {
            // Latest uploaded attachment for the record, or a DB error when none is stored
            val attachment =
                attachmentDao.getAttachmentByMaxUploadedTime(
                        attachmentModuleName,
                        attachmentRecordId,
                        attachmentType.type
                                                            )
            // A null lookup becomes an Error of type DB_ERROR. Its message is the no_data_found
            // string, read from the app context resources.
            if (attachment != null) emit(ResponseWrapper.Success(attachment))
            else emit(
                    ResponseWrapper.Error(
                            Error(
                                    Type.DB_ERROR,
                                    CyvalixUtil.getInstance()
                                           .appContext.resources.getString(R.string.no_data_found)
                                 )
                                         )
                     )
        }.flowOn(Dispatchers.IO)
    /**
     * Keeps the attachment whose file is now stored locally, counts it on its task and queues its upload.
     */
    suspend fun updateOfflineAttachmentFile(offlineAttachment: OfflineAttachment, moduleName: String, recordId: Long) {
        // This method has no flowOn, so the insert, the task update and the log run on the
        // caller's dispatcher, in that order.
        attachmentDao.insert(offlineAttachment)
        // The update is keyed by the attachment's attachmentRecordId.
        taskItemDao.updateTaskAttachment(offlineAttachment.attachmentRecordId)
        // The JSON carries the identifying fields and the local file path, so the logged action
        // has all the details of this attachment.
        val body = JSONObject().put("attachmentRecordId", offlineAttachment.attachmentRecordId)
            .put("attachmentModuleName", offlineAttachment.attachmentModuleName).put("attachmentType", offlineAttachment.attachmentType)
            .put("localFilePath", offlineAttachment.localFilePath).put("fileName", offlineAttachment.fileName)
            .put("contentType", offlineAttachment.contentType)
        OfflineUtil.getInstance().run {
            // The action is queued with the SERIES sync pattern, and its label embeds the file
            // name.
            addOfflineLog(createOfflineActionLog(
                moduleName, recordId, AppConstants.OfflineWidgetTypes.TASK_WIDGET.value,
                OfflineSupportConstants.OfflineWidgetActions.TASK_ATTACHMENT_ADD, "Attachment ${offlineAttachment.fileName} Added",
                OfflineDbConstants.ActionStatus.TO_BE_SYNCED, OfflineDbConstants.ActionSyncPattern.SERIES, body.toString()
            ))
        }
    }
}
