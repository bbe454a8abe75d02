/*
 * Copies the picked file into app storage, saves its metadata row, flags the owning task item and
 * queues a sync entry, all while offline. Callers pass the target path in a Ref holder and the
 * view model whose DAOs and OfflineUtil are reused.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import java.io.InputStream
import kotlin.jvm.internal.Ref
import org.json.JSONObject

// Stores the attachment file locally, records it in the offline db and queues an action log for sync.
internal suspend fun addAttachmentLog(
    offlineAttachment: OfflineAttachment,
    body: InputStream,
    currentFilePath: Ref.ObjectRef<String?>,
    vm: OfflineTaskVM,
    moduleName: String,
    recordId: Long
) {
    // The file is written first so that localFilePath is set before it is copied into the JSON
    // payload and before the row is inserted.
    offlineAttachment.localFilePath =
        OfflineUtil.getInstance().saveFileInternally(
            body,
            currentFilePath.element
        )
    // The payload holds the fields needed to replay this attachment on the server when the queued
    // log is synced.
    val bodyJson = JSONObject()
    bodyJson.put("attachmentRecordId", offlineAttachment.attachmentRecordId)
    bodyJson.put("attachmentModuleName", offlineAttachment.attachmentModuleName)
    bodyJson.put("attachmentType", offlineAttachment.attachmentType)
    bodyJson.put("localFilePath", offlineAttachment.localFilePath)
    bodyJson.put("fileName", offlineAttachment.fileName)
    bodyJson.put("contentType", offlineAttachment.contentType)

    // The attachment row is stored before the task item is marked, and the log is queued last.
    vm.attachmentDao.insert(offlineAttachment)
    vm.taskItemDao.updateTaskAttachment(offlineAttachment.attachmentRecordId)
    // The log is created with TO_BE_SYNCED status and the SERIES pattern, and the payload is
    // stored as a JSON string.
    vm.offlineUtil.addOfflineLog(
        OfflineUtil.getInstance().createOfflineActionLog(
            moduleName,
            recordId,
            AppConstants.OfflineWidgetTypes.TASK_WIDGET.value,
            OfflineSupportConstants.OfflineWidgetActions.TASK_ATTACHMENT_ADD,
            "Attachment ${offlineAttachment.fileName} Added",
            OfflineDbConstants.ActionStatus.TO_BE_SYNCED,
            OfflineDbConstants.ActionSyncPattern.SERIES,
            bodyJson.toString()
        )
    )

}
